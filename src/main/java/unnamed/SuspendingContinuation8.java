/*
 * Keeps the state of TaskRunner.run across suspension points, including the current task node, its
 * step and the latest result. Each resume calls run again with the owner, a null second argument
 * and this object.
 */
package unnamed;

public final class SuspendingContinuation8 extends ContinuationImpl2 {
    public TaskNode currentNode;
    public TaskStep step;
    public Object result;
    public int label;
    public final TaskRunner owner;

    public SuspendingContinuation8(TaskRunner owner, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // run reads this field and label to continue from where it suspended.
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return TaskRunner.run(this.owner, null, this);
    }
}
