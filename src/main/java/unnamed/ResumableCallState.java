/*
 * Holds the state of a suspended EntryStore.resume call. invokeSuspend stores the delivered result
 * and calls resume again, with this frame as its only non-null argument.
 */
package unnamed;

public final class ResumableCallState extends ContinuationFrame {
   public TaskInput input;
   public Object result;
   public int label;
   public final EntryStore store;

   public ResumableCallState(EntryStore store, ContinuationFrame completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as a resumption of this frame
      label |= 0x80000000;
      return store.resume(null, this);
   }
}
