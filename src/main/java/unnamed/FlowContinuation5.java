/*
 * Resumes a suspended MdbListCredentials.applyResult call. u saves the delivered value in result,
 * sets the top bit of label, and calls flow.applyResult with itself first and null for the other
 * two arguments.
 */
package unnamed;

public final class FlowContinuation5 extends wD {
    public final MdbListCredentials flow;
    public Object result;
    public int label;
    public MdbListCredentials flowState;

    public FlowContinuation5(MdbListCredentials mdbListCredentials, wD continuation) {
        super(continuation);
        this.flow = mdbListCredentials;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.applyResult(this, null, null);
    }
}
