/*
 * Holds fields for Assertions.animate; on resumption it stores the result, sets state's sign bit
 * and calls animate again with this continuation, null and 0.
 */
package unnamed;

public final class AnimateContinuation extends ContinuationImpl2 {
	public MutableFloat animatedValue;
	public Object result;
	public int state;
	public AnimationOwner spec;

	public AnimateContinuation(Continuation cont) {
		super(cont);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.state |= Integer.MIN_VALUE;
		return Assertions.animate(null, 0L, this);
	}
}
