/*
 * Repeats a tvIconActionButton call with arguments captured at construction. invoke takes the
 * composer and an Integer and passes the stored values to the button.
 */
package unnamed;

public final class StateUpdateAction
        implements Function2 {

    public final String name;
    public final boolean enabled;
    public final Clock2 provider;
    public final int extra;
    public final long id;
    public final int flags;
    public final Modifier4 callback;
    public final TextStyle3 scope;

    public StateUpdateAction(
            TextStyle3 scope,
            String name,
            boolean enabled,
            Clock2 provider,
            Modifier4 callback,
            long id,
            int flags,
            int extra
    ) {
        this.scope = scope;
        this.name = name;
        this.enabled = enabled;
        this.provider = provider;
        this.callback = callback;
        this.id = id;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(
            Object obj,
            Object obj2
    ) {
        // The Integer argument is cast and dereferenced, so a null or non-Integer value fails
        // here, but its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always set in the flags passed to updateChangedFlags; for example, flags 6
        // becomes 7.
        int changed = ComposerUtils.updateChangedFlags(
                this.flags | 1
        );
        TextStyle3 scope = this.scope;
        String name = this.name;
        boolean enabled = this.enabled;
        Clock2 provider = this.provider;
        Modifier4 callback = this.callback;
        long id = this.id;
        int extra = this.extra;
        TvActionButtons.tvIconActionButton(
                scope,
                name,
                enabled,
                provider,
                callback,
                id,
                composer,
                changed,
                extra
        );
        return Unit.INSTANCE;
    }
}
