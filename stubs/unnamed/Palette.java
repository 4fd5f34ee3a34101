// Stand-in for Compose members merged under the renamed name Palette: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Palette; members of other libraries merged under this name are not here. */
public class Palette {
    public static final long accent = Colors.argb(0xFF9BA1A6L);
    public static final long labelColor = Colors.argb(0xFF9BA1A6L);
    public static final long textMuted = Colors.argb(0xFF9BA1A6L);
    public static final long textPrimary = Colors.argb(0xFF9BA1A6L);
    public static final long textSecondary = Colors.argb(0xFF9BA1A6L);

    protected Palette() {
    }

    // Colours the screens read from this holder; the tree draws nothing, so apart from black and
    // transparent the values are placeholders.
    public static final long card = Colors.argb(0xFF9BA1A6L);
    public static final long onSelected = Colors.argb(0xFF9BA1A6L);
    public static final long outline = Colors.argb(0xFF9BA1A6L);
    public static final long panel = Colors.argb(0xFF9BA1A6L);
    public static final long selected = Colors.argb(0xFF9BA1A6L);

    // The text colours of the playback error overlay (placeholders, as above).
    public static final long titleText = Colors.argb(0xFFFFFFFFL);
    public static final long bodyText = Colors.argb(0xFFE0E0E0L);

    // The colours AppHelpers2's logo, labels and catalog cards read (placeholders, as above).
    public static final long PRIMARY = Colors.argb(0xFFFFFFFFL);
    public static final long SECONDARY = Colors.argb(0xFF9BA1A6L);
    public static final long ACCENT = Colors.argb(0xFF9BA1A6L);
    public static final long LABEL = Colors.argb(0xFF9BA1A6L);
    public static final long SURFACE = Colors.argb(0xFF1E1E1EL);
}
