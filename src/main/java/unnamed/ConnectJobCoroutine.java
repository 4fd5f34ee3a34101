/*
 * Suspending block that swaps the background job held in a JobHolder. It empties the holder's
 * slot, launches a replacement coroutine that is handed the previous job, then tries to publish
 * the new job into the slot. The Boolean result tells whether this call's job was the one stored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConnectJobCoroutine extends SuspendingBlock implements BinaryFunction {
    public Object scope;
    public final JobHolder holder;

    public ConnectJobCoroutine(JobHolder jobHolder, TaskContinuation continuation) {
        super(2, continuation);
        this.holder = jobHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeContext scopeContext = (ScopeContext) obj;
        return ((ConnectJobCoroutine) create((TaskContinuation) obj2, scopeContext)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final TaskContinuation create(TaskContinuation continuation, Object obj) {
        ConnectJobCoroutine connectJobCoroutine = new ConnectJobCoroutine(this.holder, continuation);
        connectJobCoroutine.scope = obj;
        return connectJobCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        ScopeContext scopeContext = (ScopeContext) this.scope;
        JobHolder jobHolder = this.holder;
        // getAndSet(null) takes the previous job and clears the slot in one atomic step, so only
        // one caller receives any given old job.
        BackgroundJob job = (BackgroundJob) jobHolder.jobRef.getAndSet(null);
        AtomicReference atomicReference = jobHolder.jobRef;
        ExceptionNotifier launched = CoroutineLauncher.launch(scopeContext, null, null, new ReplaceJobCoroutine(job, jobHolder, null), 3);
        // Retries the swap only while the slot is still empty.
        while (true) {
            boolean z;
            // Stores the new job only if the slot is still empty. If another caller filled it
            // after it was cleared, the result is false.
            if (atomicReference.compareAndSet(null, launched)) {
                z = true;
            } else {
                if (atomicReference.get() == null) {
                    continue;
                }
                z = false;
            }
            return Boolean.valueOf(z);
        }
    }
}
