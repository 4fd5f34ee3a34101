/*
 * A continuation that stores the resumed value and label, then calls owner.runWithTimeoutOrNull
 * again with itself.
 */
package unnamed;

/**
 * Continuation state for [NodeDensityScope.runWithTimeoutOrNull].
 */
public final class LoadContinuation2 extends ContinuationImpl2 {
    public final NodeDensityScope owner;
    public Object value;
    public int label;

	public LoadContinuation2(NodeDensityScope owner, CompletionHandle continuation) {
	    super(continuation);
	    this.owner = owner;
	}


    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Setting the sign bit follows the Kotlin coroutine convention: it marks this call as a
        // resumption.
        label |= Integer.MIN_VALUE;
        return owner.runWithTimeoutOrNull(
                0L,
                null,
                this);
    }
}
