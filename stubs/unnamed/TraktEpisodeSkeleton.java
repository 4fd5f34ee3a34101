// Stand-in for the app's colour palette (Compose colour constants) under the renamed name TraktEpisodeSkeleton.
package unnamed;

/** The palette's colours that the sign-in screen reads under this name; the values are {@link AnimationSpecs2}'s. */
public final class TraktEpisodeSkeleton {
    public static final long accentColor = AnimationSpecs2.accentColor;
    public static final long bodyColor = AnimationSpecs2.bodyColor;
    public static final long mutedColor = AnimationSpecs2.mutedColor;
    public static final long titleColor = AnimationSpecs2.titleColor;

    private TraktEpisodeSkeleton() {
    }
}
