/*
 * Stops one piece of work named by a StopToken, passing a reason code. When stopInvoked is set, it
 * looks up the work record by the token's id under the processor's lock and stops that record
 * directly. Otherwise it hands the whole stop to processor.stopWork.
 */
package unnamed;

public final class StopWorkRunnable implements Runnable {
    public final WorkProcessor processor;
    public final int reason;
    public final boolean stopInvoked;
    public final StopToken token;

    public StopWorkRunnable(WorkProcessor processor, StopToken token, boolean z, int i) {
        Intrinsics.checkNotNullParameter(processor, "processor");
        Intrinsics.checkNotNullParameter(token, "token");
        this.processor = processor;
        this.token = token;
        this.stopInvoked = z;
        this.reason = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.stopInvoked) {
            WorkProcessor workProcessor = this.processor;
            StopToken stopToken = this.token;
            int i = this.reason;
            String str = stopToken.generationalId.id;
            WorkRecord record;
            // Only the lookup runs under workProcessor.lock. stopWorkRecord is called after the
            // lock is released.
            synchronized (workProcessor.lock) {
                record = workProcessor.findRecord(str);
            }
            WorkProcessor.stopWorkRecord(record, i);
        } else {
            this.processor.stopWork(this.token, this.reason);
        }
        TaggedStrategy logger = TaggedStrategy.getInstance();
        TaggedStrategy.tagWithPrefix("StopWorkRunnable");
        WorkGenerationalId generationalId = this.token.generationalId;
    }
}
