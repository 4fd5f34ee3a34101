// Stand-in for the focusable-card modifier (scale and border on focus) under the renamed holder FocusCardModifiers.
package unnamed;

/** {@link #focusableCard}: {@link ModifierUtils#focusHighlight} under this name; inert in the tree. */
public final class FocusCardModifiers {
    private FocusCardModifiers() {
    }

    public static UiModifier focusableCard(Object modifier, float scale, long borderColor, float cornerRadius, boolean a4,
            boolean a5, Object composer, int changed) {
        return ModifierUtils.focusHighlight(modifier, scale, borderColor, cornerRadius, a4, a5, composer, changed);
    }
}
