/*
 * A Job whose value can be obtained either through the suspending awaitValue or directly through
 * currentValue.
 */
package unnamed;

public interface ChannelRowSource extends Job {
    Object awaitValue(Continuation continuation);

    Object currentValue();
}
