/*
 * Re-invokes one of three composable functions with the stored name, content, footer and changed
 * flags, picking the function by kind and returning the shared unit value NW1.a.
 */
package unnamed;

public final class ComposableInvoker implements Z20 {
    public final int kind;
    public final String name;
    public final Clock2 content;
    public final Clock2 footer;
    public final int changed;

    public ComposableInvoker(String name, Clock2 content, Clock2 footer, int changed, int kind) {
        this.kind = kind;
        this.name = name;
        this.content = content;
        this.footer = footer;
        this.changed = changed;
    }

    @Override
    public final Object g(Object object, Object object2) {
        // Kind 0 calls Cd0.a, kind 1 wraps content and footer with U20.from before calling
        // ConfirmationDialog, and any other kind calls StatusBanner; object2 is not read in any
        // branch.
        switch (this.kind) {
            case 0: {
                Xy composer = (Xy) object;
                // The stored flags are ORed with 1 before ComposerUtils.updateChangedFlags, so bit
                // 0 is set on every call; for example changed 4 becomes 5 and changed 5 stays 5.
                int realChanged = ComposerUtils.updateChangedFlags(changed | 1);
                Cd0.a(this.name, this.content, this.footer, composer, realChanged);
                return NW1.a;
            }
            case 1: {
                Xy composer = (Xy) object;
                int realChanged = ComposerUtils.updateChangedFlags(changed | 1);
                DetailsContent.ConfirmationDialog(this.name, U20.from(this.content), U20.from(this.footer), composer, realChanged);
                return NW1.a;
            }
            default: {
                Xy composer = (Xy) object;
                int realChanged = ComposerUtils.updateChangedFlags(changed | 1);
                GuideComposablesKt.StatusBanner(this.name, this.content, this.footer, composer, realChanged);
                return NW1.a;
            }
        }
    }
}
