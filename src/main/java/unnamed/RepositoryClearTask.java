/*
 * Suspendable two-argument task that clears its FlowCollectorScope when invoked. invoke makes a
 * fresh task through create and runs invokeSuspend once with Unit.
 */
package unnamed;

public final class RepositoryClearTask extends LambdaImpl implements Function2 {
    public final FlowCollectorScope flow;

    public RepositoryClearTask(FlowCollectorScope flowCollectorScope, Continuation continuation) {
        super(2, continuation);
        this.flow = flowCollectorScope;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        ScopeContext makerJob = (ScopeContext) obj;
        // The ScopeContext argument is passed to create but never stored. Only the completion and
        // this.flow reach the new task.
        RepositoryClearTask makerJobState = (RepositoryClearTask) create((Continuation) obj2, makerJob);
        Unit unit = Unit.a;
        makerJobState.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.LambdaImpl
    public final Continuation create(Continuation result, Object obj) {
        RepositoryClearTask makerJobState = new RepositoryClearTask(this.flow, result);
        return makerJobState;
    }

    @Override // unnamed.LambdaImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.A(result);
        // The clear happens synchronously within invoke, and invoke returns Unit.
        this.flow.clear();
        return Unit.a;
    }
}
