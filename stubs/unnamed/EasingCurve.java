// Stand-in for a Compose animation easing under the renamed name EasingCurve.
package unnamed;

/** An easing curve given by two control values; animations here settle at once, so it is not evaluated. */
public final class EasingCurve extends YE {
    public final float first;
    public final float second;

    public EasingCurve(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
