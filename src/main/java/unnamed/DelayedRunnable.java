/*
 * Adapts a Runnable into a ScheduledTask built from a long value; run delegates to it and toString
 * appends it to the parent's text.
 */
package unnamed;

public final class DelayedRunnable
extends ScheduledTask {
    public final Runnable task;

    public DelayedRunnable(Runnable runnable, long l) {
        super(l);
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.task;
    }
}
