package unnamed;

/**
 * The icon button's content: its icon, described by its label, tinted (dimmed while the button is
 * disabled). A composable of (box scope, composer, changed). The first commit builds it as
 * AnimatedLabel, a name another class (an animated text) holds.
 */
public final class IconButtonContent implements a30 {
    private final boolean enabled;
    private final long tint;
    private final TextStyle3 icon;
    private final String label;

    public IconButtonContent(boolean enabled, long tint, TextStyle3 icon, String label) {
        this.enabled = enabled;
        this.tint = tint;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public Object e(Object scope, Object composerObject, Object changedObject) {
        Xy composer = (Xy) composerObject;
        if ((((Number) changedObject).intValue() & 0x11) == 0x10 && composer.E()) {
            composer.V();
            return NW1.a;
        }
        p90.a(icon, label, ah1.h(VE0.b, TvActionButtons.iconSize), enabled ? tint : gs1.m, composer, 0, 0);
        return NW1.a;
    }
}
