package unnamed;

/** {@link UiSettings} under the name the connection and settings screens use for it. */
public class SettingsState extends MotionSettings {
    public SettingsState(String timeFormat, boolean reduceMotion, boolean providerBadgesEnabled, boolean showLiveBadge,
            boolean sourceStripes, boolean showProviderDots) {
        super(timeFormat, reduceMotion, providerBadgesEnabled, showLiveBadge, sourceStripes, showProviderDots);
    }
}
