// Stand-in for Compose members merged under the renamed name ColorPalette: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of ColorPalette; members of other libraries merged under this name are not here. */
public class ColorPalette extends ModifierCompanion {
    public static final long Cached = Colors.argb(0xFF9BA1A6L);
    public static final ColorPalette DEFAULT = InertValues.of(ColorPalette.class);
    public static final ColorPalette EMPTY = InertValues.of(ColorPalette.class);
    public static final ColorPalette INSTANCE = InertValues.of(ColorPalette.class);
    public static final ColorPalette Instance = InertValues.of(ColorPalette.class);
    public static final long Surface = Colors.argb(0xFF171A21L);
    public static final long accent = Colors.argb(0xFF9BA1A6L);
    public static final ColorPalette b = InertValues.of(ColorPalette.class);
    public static final VE0 base = VE0.b;
    public static final long danger = Colors.argb(0xFF9BA1A6L);
    public static final long f = Colors.argb(0xFF9BA1A6L);
    public static final ColorPalette instance = InertValues.of(ColorPalette.class);
    public static final long onAccent = Colors.argb(0xFF9BA1A6L);
    public static final long positive = Colors.argb(0xFF9BA1A6L);
    public static final long primaryText = Colors.argb(0xFF9BA1A6L);
    public static final ColorPalette root = InertValues.of(ColorPalette.class);
    public static final long secondaryText = Colors.argb(0xFF9BA1A6L);
    public static final long surface = Colors.argb(0xFF171A21L);
    public static final long textMuted = Colors.argb(0xFF9BA1A6L);
    public static final long textPrimary = Colors.argb(0xFF9BA1A6L);
    public static final long textSecondary = Colors.argb(0xFF9BA1A6L);

    protected ColorPalette() {
    }

    public static final long error = Colors.argb(0xFFE5484DL);
    public static final long focusedBackground = Colors.argb(0xFF2A2F3AL);

    // Colours the screens read from this holder; the tree draws nothing, so apart from black and
    // transparent the values are placeholders.
    public static final long a = Colors.argb(0xFF9BA1A6L);
    public static final long k = Colors.argb(0xFF9BA1A6L);
    public static final long outline = Colors.argb(0xFF9BA1A6L);
    public static final long selectedBackground = Colors.argb(0xFF9BA1A6L);
    public static final long titleText = Colors.argb(0xFF9BA1A6L);

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /** A chip's resting background. */
    public static final long surfaceVariant = Colors.argb(0xFF171A21L);
    /** Content on a focused or selected chip. */
    public static final long onFocused = Colors.argb(0xFF0B0D12L);
    public static final long success = Colors.argb(0xFF30A46CL);
    public static final long warning = Colors.argb(0xFFF5A524L);
    public static final long cardBackground = Colors.argb(0xFF171A21L);
    public static final long cardBorder = Colors.argb(0xFF2A3140L);

    // The provider colours and their lookup, as MiscUtils.kt's providerColorRes reads them.
    public static final long ProviderXtream = Colors.argb(0xFF4F8EF7L);
    public static final long ProviderPlex = Colors.argb(0xFFF2B632L);
    public static final long ProviderAddon = Colors.argb(0xFF9A6AF2L);
    public static final long ProviderStalker = Colors.argb(0xFFE5533DL);
    public static final long ProviderM3u = Colors.argb(0xFF37B679L);
    public static final long ProviderOther = Colors.argb(0xFF8C9BAAL);

    /** The colour that marks a provider wherever its items are listed; the id's case is ignored. */
    public static long providerColorRes(String providerId) {
        switch (providerId.toLowerCase(java.util.Locale.ROOT)) {
            case "xtream":
                return ProviderXtream;
            case "plex":
                return ProviderPlex;
            case "addon":
                return ProviderAddon;
            case "stalker":
                return ProviderStalker;
            case "m3u":
                return ProviderM3u;
            default:
                return ProviderOther;
        }
    }

    // The guide source editor's names.
    public static final long buttonContainer = Colors.argb(0xFF171A21L);
    public static final long buttonContent = Colors.argb(0xFFECEDEEL);
    public static final long fieldText = Colors.argb(0xFFECEDEEL);
}
