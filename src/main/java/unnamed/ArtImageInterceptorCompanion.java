package unnamed;

/** The companion object of {@link ArtImageInterceptor}; callers use no member of it. */
public final class ArtImageInterceptorCompanion {
    public ArtImageInterceptorCompanion() {
    }
}
