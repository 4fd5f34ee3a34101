/*
 * Abstract base holding a TrackerGroup; subclasses supply a status code and two checks, one
 * against a TrackingContext and one against any input.
 */
package unnamed;

public abstract class TrackerConstraint {
    public final TrackerGroup tracker;

    public TrackerConstraint(final TrackerGroup tracker) {
        Intrinsics.A(tracker, "tracker");
        this.tracker = tracker;
    }

    public abstract int getStatus();

    public abstract boolean isSatisfiedBy(final TrackingContext p0);

    public abstract boolean matchesInput(final Object p0);
}
