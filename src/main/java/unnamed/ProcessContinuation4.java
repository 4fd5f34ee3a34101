/*
 * Resume point for ItemFilter.callSuspend: it saves the resumed value, sets state's sign bit and
 * calls callSuspend(null, this) again.
 */
package unnamed;

public final class ProcessContinuation4 extends ContinuationImpl {
	public Object result;
	public final ItemFilter filter;
	public int state;

	public ProcessContinuation4(ItemFilter filter, Continuation continuation) {
		super(continuation);
		this.filter = filter;
	}
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.state |= Integer.MIN_VALUE;
		return this.filter.callSuspend(null, this);
	}
}
