package unnamed;

/** {@link UiSettings} under the name the motion-aware screens cast the local's value to. */
public class MotionSettings extends UiSettings {
    public MotionSettings(String timeFormat, boolean reduceMotion, boolean providerBadgesEnabled, boolean showLiveBadge,
            boolean sourceStripes, boolean showProviderDots) {
        super(timeFormat, reduceMotion, providerBadgesEnabled, showLiveBadge, sourceStripes, showProviderDots);
    }
}
