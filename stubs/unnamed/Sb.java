// Stand-in for androidx.compose.animation.core.Animatable (of a Float) under the minified name Sb.
package unnamed;

/**
 * A float that animates towards a target. Nothing is drawn, so there are no frames to run: a
 * target is reached at once. The value is held in a state, so readers recompose when it changes.
 */
public final class Sb {
    private final OG0 value;

    public Sb(float initialValue) {
        this.value = gi0.S(Float.valueOf(initialValue));
    }

    public float getValue() {
        return ((Float) value.getValue()).floatValue();
    }

    /** {@code snapTo(target)}. */
    public void snapTo(float target) {
        value.setValue(Float.valueOf(target));
    }

    /** {@code animateTo(target, ...)}: ends at the target at once. */
    public void animateTo(float target) {
        snapTo(target);
    }
}
