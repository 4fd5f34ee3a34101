/*
 * Suspend lambda over a TaskHandle argument. create copies the task and stores the argument in
 * label. invokeSuspend rethrows a failed result and then completes task.state.signal with null
 * only when the handle is null.
 */
package unnamed;

public final class SuspendTaskLambda extends SuspendLambdaBase implements Function2 {
    public Object label;
    public final TaskRunner task;

    public SuspendTaskLambda(TaskRunner taskRunner, Continuation continuation) {
        super(2, continuation);
        this.task = taskRunner;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SuspendTaskLambda suspendInforme = new SuspendTaskLambda(this.task, continuation);
        suspendInforme.label = obj;
        return suspendInforme;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A non-null handle leaves the signal untouched.
        if (((TaskHandle)this.label) == null) {
            this.task.state.signal.complete(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskHandle handle = (TaskHandle)obj;
        // A fresh instance for each call keeps each call's handle separate; invokeSuspend's result
        // is ignored and Unit is returned.
        SuspendTaskLambda susp = (SuspendTaskLambda)this.create((Continuation)obj2, handle);
        Unit u = Unit.INSTANCE;
        susp.invokeSuspend(u);
        return u;
    }
}
