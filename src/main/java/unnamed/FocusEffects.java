package unnamed;

/** The focus highlight of cards: MediaUtils.focusableCardScale under the name the cards call it by. */
public final class FocusEffects {
    private FocusEffects() {
    }

    public static UiModifier focusHighlight(Object modifier, float scale, long color, float radius, boolean selected, boolean enabled,
            Object composer, int defaults) {
        return MediaUtils.A((Modifier) modifier, scale, color, radius, selected, enabled, (Composer) composer, defaults);
    }
}
