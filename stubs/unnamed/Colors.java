// Stand-in for androidx.compose.ui.graphics.ColorKt (Color(argb)): packs colours as Compose does.
package unnamed;

/** Packs an ARGB colour into a Compose colour value (sRGB: ARGB in the high 32 bits). */
public final class Colors {
    private Colors() {
    }

    public static long argb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** {@code color.copy(alpha = alpha)}, as {@link Wv#b}. */
    public static long withAlpha(float alpha, long color) {
        return Wv.b(alpha, color);
    }

    /** The fill colour the placeholder image draws with (the tree draws nothing). */
    public static final long FILL_COLOR = argb(0xFF9BA1A6L);

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /**
     * A colour from {@code #RRGGBB} or {@code #AARRGGBB} hex text (the {@code #} optional); text
     * that is not such hex gives the placeholder grey.
     */
    public static long parseHex(String hex) {
        String digits = hex == null ? "" : hex.startsWith("#") ? hex.substring(1) : hex;
        try {
            if (digits.length() == 6) {
                return argb(0xFF000000L | Long.parseLong(digits, 16));
            }
            if (digits.length() == 8) {
                return argb(Long.parseLong(digits, 16));
            }
        } catch (NumberFormatException e) {
            // Falls through to the placeholder.
        }
        return FILL_COLOR;
    }
}
