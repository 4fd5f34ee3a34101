/*
 * Continuation for the suspending loadPrograms call on EpgRepository. On resume it stores the
 * result and calls loadPrograms again, passing itself.
 */
package unnamed;

public final class SuspendingContinuation5 extends Continuation2 {
   public Object result;
   public int label;
   public final EpgRepository repository;

   public SuspendingContinuation5(EpgRepository repository, Continuation2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the highest bit of label while keeping the lower state bits.
      this.label |= Integer.MIN_VALUE;
      return this.repository.loadPrograms(null, null, 0L, 0L, this);
   }
}
