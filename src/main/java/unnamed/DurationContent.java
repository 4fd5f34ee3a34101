/*
 * Animated-visibility content that draws the duration fixed at construction through qT1.j with the
 * given composer, then returns NW1.a.
 */
package unnamed;

public final class DurationContent implements a30 {

    public final long duration;

    public DurationContent(long duration) {
        this.duration = duration;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        Bc scope = (Bc) obj;
        Xy composer = (Xy) obj2;
        ((Number) obj3).intValue();
        Cd0.A(scope, "$this$AnimatedVisibility");
        qT1.j(this.duration, composer, 0);
        return NW1.a;
    }
}
