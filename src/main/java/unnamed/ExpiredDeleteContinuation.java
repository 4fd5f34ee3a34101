/*
 * Resume point for IdentityResolver.deleteExpired: invokeSuspend stores the resumed value, sets
 * the sign bit of state and re-enters deleteExpired with itself.
 */
package unnamed;

public final class ExpiredDeleteContinuation extends ContinuationImpl {
	public int state;
	public final IdentityResolver resolver;
	public Object result;

	public ExpiredDeleteContinuation(IdentityResolver resolver, ContinuationImpl completion) {
		super(completion);
		this.resolver = resolver;
	}
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.state |= Integer.MIN_VALUE;
		return resolver.deleteExpired(this);
	}
}
