package unnamed;

/**
 * Content of one navigation rail button ({@link NavigationBarKt#navItem}): the section's icon,
 * described by the section's title, and a "needs attention" mark when a source needs attention
 * (only the Settings item passes it).
 */
public final class NavItemContent implements Function2 {
    public final boolean needsAttention;
    public final ImageVector icon;
    public final String title;

    public NavItemContent(boolean needsAttention, ImageVector icon, String title) {
        this.needsAttention = needsAttention;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Low two bits equal to 2: nothing changed, so the content may be skipped.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UiNodes.text(composer, "icon", title, null);
        composer.startReplaceGroup(-1450112010);
        if (needsAttention) {
            UiNodes.text(composer, "badge", "Needs attention", null);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }
}
