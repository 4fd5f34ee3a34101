/*
 * A continuation for resolveCatchup that stores the resumed result and label, then calls
 * host.resolveCatchup again with itself.
 */
package unnamed;

/**
 * Continuation state for [CatchupResolver.resolveCatchup].
 */
public final class SuspendingCall3 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public CatchupState owner;

	public SuspendingCall3(CatchupResolver host, ContinuationImpl2 continuation) {
	    super(continuation);
	    this.host = host;
	}

    public final CatchupResolver host;


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, following the Kotlin coroutine
        // convention.
        this.label |= Integer.MIN_VALUE;
        return host.resolveCatchup(null, null, 0L, 0L, null, 0, this);
    }
}
