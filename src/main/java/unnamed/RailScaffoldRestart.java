/*
 * Keeps the arguments of one RailScaffold call so that the composition can call it again later,
 * with the composer it supplies at that time.
 */
package unnamed;

/** Restart block of {@link RailComposables#RailScaffold}: reruns it with the stored arguments. */
public final class RailScaffoldRestart implements Function2 {
    public final boolean captureKeys;
    public final Dx content;
    public final int changed;
    public final int defaults;

    public RailScaffoldRestart(boolean captureKeys, Dx content, int changed, int defaults) {
        this.captureKeys = captureKeys;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        // The stored changed flags are passed with bit 0 set, through kj0.G; the changed value
        // given to invoke is ignored.
        RailComposables.RailScaffold(this.captureKeys, this.content, (Xy) composer, kj0.G(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
