/*
 * Composable callback that draws a ToggleRow when kind is 0 and a SelectableChip for any other
 * kind, using the same stored text, enabled flag, content and flags.
 */
package unnamed;

public final class ComposableContent2 implements Function2 {
    public final int kind;
    public final Clock2 content;
    public final boolean enabled;
    public final int flags;
    public final String text;

    public ComposableContent2(String text, boolean enabled, Clock2 content, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // The lowest bit is set on the stored flags before updateChangedFlags turns them
                // into the changed mask for the call.
                int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
                AppHelpers3.ToggleRow(this.text, this.enabled, this.content, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = ComposerUtils.updateChangedFlags(this.flags | 1);
                ProviderLogo.SelectableChip(this.text, this.enabled, this.content, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
