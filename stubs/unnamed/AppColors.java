// Stand-in for Compose members merged under the renamed name AppColors: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of AppColors; members of other libraries merged under this name are not here. */
public class AppColors {
    public static final long muted = Colors.argb(0xFF9BA1A6L);
    public static final long textPrimary = Colors.argb(0xFF9BA1A6L);
    public static final long textSecondary = Colors.argb(0xFF9BA1A6L);

    protected AppColors() {
    }

    // Colours the screens read from this holder; the tree draws nothing, so apart from black and
    // transparent the values are placeholders.
    public static final long accent = Colors.argb(0xFF9BA1A6L);
    public static final long background = Colors.argb(0xFF9BA1A6L);
    public static final long neutral = Colors.argb(0xFF9BA1A6L);
    public static final long railBackground = Colors.argb(0xFF9BA1A6L);
    public static final long selected = Colors.argb(0xFF9BA1A6L);
    public static final long surface = Colors.argb(0xFF9BA1A6L);
    public static final long unselected = Colors.argb(0xFF9BA1A6L);

    public static final long cardBackground = Colors.argb(0xFF9BA1A6L);
    public static final long cardBorder = Colors.argb(0xFF9BA1A6L);

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    public static final long primary = Colors.argb(0xFF4F8CFFL);
    public static final long warning = Colors.argb(0xFFF5A524L);
    public static final long chipBackground = Colors.argb(0xFF171A21L);
    public static final long warningStrong = Colors.argb(0xFFE5484DL);
}
