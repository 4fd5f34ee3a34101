/*
 * Captures the arguments of a category-row call so the composition can call it again later. invoke
 * calls CategoryRow with the stored state, flags, focus requester and callbacks.
 */
package unnamed;

public final class ScreenRefresh implements Function2 {
    public final ScreenState state;
    public final boolean isLoading;

    public final boolean hasError;

    public final boolean isEmpty;

    public final FocusRequester config;

    public final Clock2 onRetry;

    public final Clock2 onDismiss;

    public final int flags;

    public ScreenRefresh(ScreenState b, boolean z, boolean z2, boolean z3, FocusRequester hVar, Clock2 aVar, Clock2 aVar2, int i) {
        this.state = b;
        this.isLoading = z;
        this.hasError = z2;
        this.isEmpty = z3;
        this.config = hVar;
        this.onRetry = aVar;
        this.onDismiss = aVar2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer eVar = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags get their lowest bit set before updateChangedFlags is applied. The
        // Integer argument is read but not used.
        UiHelpers.CategoryRow(this.state, this.isLoading, this.hasError, this.isEmpty, this.config, this.onRetry, this.onDismiss, eVar, ComposerUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
