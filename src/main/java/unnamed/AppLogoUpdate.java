/*
 * Restart block for AppMark.AppLogo: each invoke reruns AppLogo with the stored modifier, size,
 * name flag and defaults mask.
 */
package unnamed;

/** Restart block of {@link AppMark#AppLogo}: reruns it with the stored arguments. */
public final class AppLogoUpdate implements Function2 {
    public final Object modifier;
    public final long size;
    public final boolean withName;
    public final int changed;
    public final int defaults;

    public AppLogoUpdate(Object modifier, long size, boolean withName, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.withName = withName;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        // The composer's own changed argument is ignored; the stored flags, with bit 1 set, go
        // through kj0.G instead.
        AppMark.AppLogo(this.modifier, this.size, this.withName, (Composer) composer, kj0.G(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
