package unnamed;

/** Restart block of {@link SplashComposables#LibraryLoading}: reruns it with the stored arguments. */
public final class LibraryLoadingUpdate implements Function2 {
    public final int changed;
    public final int defaults;
    public final YE0 modifier;
    public final String text;
    public final boolean flag;

    public LibraryLoadingUpdate(int changed, int defaults, YE0 modifier, String text, boolean flag) {
        this.changed = changed;
        this.defaults = defaults;
        this.modifier = modifier;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        SplashComposables.LibraryLoading(this.modifier, this.text, this.flag, (Xy) composer, kj0.G(this.changed | 1), this.defaults);
        return NW1.a;
    }
}
