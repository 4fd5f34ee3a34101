// Stand-in for Compose members merged under the renamed name ColorValues: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of ColorValues; members of other libraries merged under this name are not here. */
public class ColorValues {
    public static final long cardBackground = Colors.argb(0xFF9BA1A6L);
    public static final long hidden = Colors.argb(0xFF9BA1A6L);
    public static final long highlight = Colors.argb(0xFF9BA1A6L);

    protected ColorValues() {
    }

    // Colours the screens read from this holder; the tree draws nothing, so apart from black and
    // transparent the values are placeholders.
    public static final long black = Colors.argb(0xFF000000L);
}
