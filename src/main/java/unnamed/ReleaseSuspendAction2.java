/*
 * Two-argument suspend block that releases its FlowCollectorScope when it runs.
 */
package unnamed;

public final class ReleaseSuspendAction2 extends SuspendLambda implements Function2 {
	public final FlowCollectorScope collector;

	public ReleaseSuspendAction2(FlowCollectorScope collector, Continuation continuation) {
		super(2, continuation);
		this.collector = collector;
	}
	@Override
	public final Object invoke(Object first, Object second) {
		tE scope = (tE) first;
		// The scope argument is ignored: s builds a new instance bound to the same collector, and
		// that instance runs at once with Unit.
		ReleaseSuspendAction2 action = (ReleaseSuspendAction2) this.s((Continuation) second, scope);
		Unit unit = Unit.INSTANCE;
		action.invokeSuspend(unit);
		return unit;
	}
	@Override
	public final Continuation s(Continuation completion, Object value) {
		return new ReleaseSuspendAction2(collector, completion);
	}
	@Override
	public final Object invokeSuspend(Object block) {
		bj0.A(block);
		// Each run calls release once.
		collector.release();
		return Unit.INSTANCE;
	}
}
