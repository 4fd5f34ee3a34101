/*
 * Bundles a SessionClock with a throttle counter that starts at 0.
 */
package unnamed;

public final class SessionHolder {
    public final SessionClock clock;
    public final AnimatableInt throttle;

    public SessionHolder(SessionClock clock) {
        this.clock = clock;
        this.throttle = new AnimatableInt(0);
    }
}
