/*
 * Suspension frame for DataSource.load. Its fields carry state across a suspension point. When
 * resumed, it stores the incoming result, marks its label and calls load again with itself as the
 * continuation.
 */
package unnamed;

public final class StateContinuation extends ContinuationImpl2 {
    public Object spilledValue;
    public ConnectionState completedConnectionState;
    public ConnectionState connectionState;
    public Object result;
    public int label;
    public final DataSource dataSource;

    public StateContinuation(DataSource dataSource, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        DataSource dataSource = this.dataSource;
        // load receives this frame and can read result and label from it to continue from where it
        // stopped.
        return dataSource.load(this);
    }
}
