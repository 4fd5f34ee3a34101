/*
 * Suspending lambda of arity three that pairs two integers into a Range2.
 */
package unnamed;

public final class SuspendCombiner extends LambdaImpl implements TernaryFunction {
    public int row;
    public int column;

    public SuspendCombiner(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultChecks.checkResult($result);
        int row = this.row;
        int column = this.column;
        return new Range2(row, column);
    }

    /**
     * Builds a fresh instance per call with the caller's continuation and runs its body at once,
     * so invoke(2, 5, c) returns Range2(2, 5) without suspending.
     */
    @Override
    public final Object invoke(Object rowArg, Object columnArg, Object completionArg) {
        int row = ((Number) rowArg).intValue();
        int column = ((Number) columnArg).intValue();
        Continuation param = (Continuation) completionArg;
        SuspendCombiner suspendCombiner = new SuspendCombiner(3, param);
        suspendCombiner.row = row;
        suspendCombiner.column = column;
        return suspendCombiner.invokeSuspend(UnitValue.INSTANCE);
    }
}
