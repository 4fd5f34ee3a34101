package unnamed;

/** The app's loading spinner: a circular progress indicator. */
public abstract class LoadingIndicator {
    /** Draws the spinner with {@code modifier} (null: none). */
    public static final void Spinner(YE0 modifier, Xy composer, int changed) {
        composer.b0(-1601263905);
        qY0.a(modifier, AnimationSpecs2.progressSpec, 0.0f, 0L, 0, composer, 0, 29);
        composer.p(false);
    }
}
