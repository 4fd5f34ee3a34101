// Stand-in for the app theme's focus highlight modifier (a material focus indication) under the renamed name FocusStyles.
package unnamed;

/** The focus highlight of a card or row: the tree keeps the modifier, draws nothing. */
public final class FocusStyles {
    private FocusStyles() {
    }

    /** {@code modifier.focusHighlight(scale, color, cornerRadius, ...)} with the composer and its change flags last. */
    public static UiModifier focusHighlight(Object modifier, float scale, long color, float cornerRadius, boolean first,
            boolean second, Object composer, int changed) {
        return ModifierUtils.focusHighlight(modifier, scale, color, cornerRadius, first, second, composer, changed);
    }
}
