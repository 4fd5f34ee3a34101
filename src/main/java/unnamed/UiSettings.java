package unnamed;

/**
 * The display settings that composables read through {@link LocalSettingsKey}: clock format,
 * motion, and which badges and stripes cards show. Screens cast the local's value to this class or
 * to one of its subclasses ({@link MotionSettings}, {@link SettingsState}, {@link LocalSettings}),
 * which are the same settings under the names their callers use; the fields live here so that
 * every name reads them.
 */
public class UiSettings {
    /** "auto", "24h" or "12h"; "auto" follows the device's country. */
    public final String timeFormat;
    /** Animations are cut short (snap instead of spring or tween). */
    public final boolean reduceMotion;
    /** The same as {@link #reduceMotion}, under the name some screens read. */
    public final boolean reducedMotion;
    /** Motion is on: titles and panels fade and slide in. */
    public final boolean enabled;
    /** Cards show the badge of the provider a title comes from. */
    public final boolean providerBadgesEnabled;
    /** The guide marks programmes on air with a "live" badge. */
    public final boolean showLiveBadge;
    /** Cards show a coloured stripe for their source. */
    public final boolean sourceStripes;
    /** Search results show a dot for each provider that has the title. */
    public final boolean showProviderDots;

    public UiSettings(String timeFormat, boolean reduceMotion, boolean providerBadgesEnabled, boolean showLiveBadge,
            boolean sourceStripes, boolean showProviderDots) {
        Cd0.A(timeFormat, "timeFormat");
        this.timeFormat = timeFormat;
        this.reduceMotion = reduceMotion;
        this.reducedMotion = reduceMotion;
        this.enabled = !reduceMotion;
        this.providerBadgesEnabled = providerBadgesEnabled;
        this.showLiveBadge = showLiveBadge;
        this.sourceStripes = sourceStripes;
        this.showProviderDots = showProviderDots;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        UiSettings settings = (UiSettings) other;
        return timeFormat.equals(settings.timeFormat) && reduceMotion == settings.reduceMotion
                && providerBadgesEnabled == settings.providerBadgesEnabled && showLiveBadge == settings.showLiveBadge
                && sourceStripes == settings.sourceStripes && showProviderDots == settings.showProviderDots;
    }

    public int hashCode() {
        int result = timeFormat.hashCode();
        result = result * 31 + Boolean.hashCode(reduceMotion);
        result = result * 31 + Boolean.hashCode(providerBadgesEnabled);
        result = result * 31 + Boolean.hashCode(showLiveBadge);
        result = result * 31 + Boolean.hashCode(sourceStripes);
        return result * 31 + Boolean.hashCode(showProviderDots);
    }

    public String toString() {
        return "UiSettings(timeFormat=" + timeFormat + ", reduceMotion=" + reduceMotion + ", providerBadgesEnabled="
                + providerBadgesEnabled + ", showLiveBadge=" + showLiveBadge + ", sourceStripes=" + sourceStripes
                + ", showProviderDots=" + showProviderDots + ")";
    }

    // Added for TvActionButtons.

    /** Focused buttons grow a little (unless motion is reduced); no setting turns this off. */
    public final boolean scaleOnFocus = true;
}
