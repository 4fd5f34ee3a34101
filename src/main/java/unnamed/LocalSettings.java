package unnamed;

/**
 * The display settings value that {@link LocalSettingsKey} holds; every screen's cast (to this
 * class, {@link SettingsState}, {@link MotionSettings} or {@link UiSettings}) fits it.
 */
public final class LocalSettings extends SettingsState {
    /** The settings a screen sees when nothing above it provides any: the app's defaults. */
    public static final LocalSettings DEFAULT = new LocalSettings("auto", false, true, true, true, true);

    public LocalSettings(String timeFormat, boolean reduceMotion, boolean providerBadgesEnabled, boolean showLiveBadge,
            boolean sourceStripes, boolean showProviderDots) {
        super(timeFormat, reduceMotion, providerBadgesEnabled, showLiveBadge, sourceStripes, showProviderDots);
    }
}
