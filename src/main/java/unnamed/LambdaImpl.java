/*
 * Base for suspend lambdas that records their parameter count; with no completion continuation,
 * toString renders the lambda form instead.
 */
package unnamed;

public abstract class LambdaImpl extends ContinuationImpl implements ArityProvider {
	public final int arity;

	@Override
	public final int getArity() {
		return this.arity;
	}

	@Override
	public final String toString() {
		return this.completion == null ? LambdaRenderer.renderLambdaToString(this) : super.toString();
	}

	public LambdaImpl(int arity, Continuation continuation) {
		super(continuation);
		this.arity = arity;
	}
}
