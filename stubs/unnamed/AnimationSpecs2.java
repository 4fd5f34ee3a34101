// Stand-in for the app's colour palette (Compose colour constants) merged under the renamed name AnimationSpecs2.
package unnamed;

/**
 * The app's colours as packed Compose colours, under the names callers read them by. The screen
 * tree does not draw, so the values only need to be plausible: a dark background, light text, one
 * accent.
 */
public final class AnimationSpecs2 {
    public static final long BUTTON_TEXT_COLOR = Colors.argb(0xFFECEDEE);
    public static final long FILL = Colors.argb(0xFF0B0D12);
    public static final long TEXT_PRIMARY = Colors.argb(0xFFECEDEE);
    public static final long TEXT_SECONDARY = Colors.argb(0xFF9BA1A6);
    public static final long a = Colors.argb(0xFFECEDEE);
    public static final long accent = Colors.argb(0xFF4F8CFF);
    public static final long accentColor = Colors.argb(0xFF4F8CFF);
    public static final long accentHighlight = Colors.argb(0xFF4F8CFF);
    public static final long b = Colors.argb(0xFFECEDEE);
    public static final long background = Colors.argb(0xFF0B0D12);
    public static final long backgroundColor = Colors.argb(0xFF0B0D12);
    public static final long bannerColor = Colors.argb(0xFF171A21);
    public static final long bodyColor = Colors.argb(0xFFECEDEE);
    public static final long bodyText = Colors.argb(0xFFECEDEE);
    public static final long c = Colors.argb(0xFFECEDEE);
    public static final long cardBackground = Colors.argb(0xFF0B0D12);
    public static final long chipBackground = Colors.argb(0xFF0B0D12);
    public static final long contentColor = Colors.argb(0xFFECEDEE);
    public static final long d = Colors.argb(0xFFECEDEE);
    public static final long e = Colors.argb(0xFFECEDEE);
    public static final long errorColor = Colors.argb(0xFFE5484D);
    public static final long f = Colors.argb(0xFFECEDEE);
    public static final long focusedAccentColor = Colors.argb(0xFF4F8CFF);
    public static final long focusedSurfaceColor = Colors.argb(0xFF171A21);
    public static final long g = Colors.argb(0xFFECEDEE);
    public static final long h = Colors.argb(0xFFECEDEE);
    public static final long highlight = Colors.argb(0xFF4F8CFF);
    public static final long hintColor = Colors.argb(0xFF9BA1A6);
    public static final long j = Colors.argb(0xFFECEDEE);
    public static final long k = Colors.argb(0xFFECEDEE);
    public static final long l = Colors.argb(0xFFECEDEE);
    public static final long labelColor = Colors.argb(0xFFECEDEE);
    public static final long m = Colors.argb(0xFFECEDEE);
    public static final long muted = Colors.argb(0xFF9BA1A6);
    public static final long mutedColor = Colors.argb(0xFF9BA1A6);
    public static final long n = Colors.argb(0xFFECEDEE);
    public static final long o = Colors.argb(0xFFECEDEE);
    public static final long onAccent = Colors.argb(0xFF4F8CFF);
    public static final long onAccentColor = Colors.argb(0xFF4F8CFF);
    public static final long onSurfaceColor = Colors.argb(0xFF171A21);
    public static final long outline = Colors.argb(0xFF9BA1A6);
    public static final long p = Colors.argb(0xFFECEDEE);
    public static final long posterPlaceholder = Colors.argb(0xFF171A21);
    public static final long primaryColor = Colors.argb(0xFF4F8CFF);
    public static final long primaryText = Colors.argb(0xFFECEDEE);
    public static final long progressSpec = Colors.argb(0xFF4F8CFF);
    public static final long q = Colors.argb(0xFFECEDEE);
    public static final long secondaryColor = Colors.argb(0xFF9BA1A6);
    public static final long secondaryText = Colors.argb(0xFF9BA1A6);
    public static final long spinnerColor = Colors.argb(0xFF4F8CFF);
    public static final long subtitleColor = Colors.argb(0xFF9BA1A6);
    public static final long surface = Colors.argb(0xFF171A21);
    public static final long surfaceColor = Colors.argb(0xFF171A21);
    public static final long surfaceHighlight = Colors.argb(0xFF171A21);
    public static final long textColor = Colors.argb(0xFFECEDEE);
    public static final long textMuted = Colors.argb(0xFF9BA1A6);
    public static final long textPrimary = Colors.argb(0xFFECEDEE);
    public static final long textSecondary = Colors.argb(0xFF9BA1A6);
    public static final long titleColor = Colors.argb(0xFFECEDEE);
    public static final long titleText = Colors.argb(0xFFECEDEE);

    private AnimationSpecs2() {
    }

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /** Content on a surface; the screens also tint faint fills and borders with it. */
    public static final long onSurface = Colors.argb(0xFFECEDEE);
    public static final long primary = Colors.argb(0xFF4F8CFF);

    // The guide sources screen's names.
    public static final long colorAccent = Colors.argb(0xFF4F8CFF);
    public static final long colorError = Colors.argb(0xFFE5484D);
    public static final long colorMuted = Colors.argb(0xFF9BA1A6);
    public static final long colorOnSurface = Colors.argb(0xFFECEDEE);
    public static final long colorSuccess = Colors.argb(0xFF30A46C);
    public static final long colorWarning = Colors.argb(0xFFF5A524);
}
