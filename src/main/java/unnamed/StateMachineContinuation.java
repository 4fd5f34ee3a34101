/*
 * Which constructor ran decides which suspend function a resumption returns to, since it sets
 * exactly one of owner and repository. The local, mutex and label fields carry that function's
 * state across suspension.
 */
package unnamed;

/**
 * Suspend frame of StateMachineHost.b, and of CatalogRepository.checkMirrorState when made with a
 * CatalogRepository.
 */
public final class StateMachineContinuation extends ContinuationImpl2 {
   public int label;
   public Object local0;
   public Object local1;
   public Object local2;
   public Object local3;
   public Object local4;
   public Object local5;
   public Object local6;
   public Object local7;
   public Object local8;
   public Object local9;
   public Mutex mutex;
   public Object result;
   public final StateMachineHost owner;
   public final CatalogRepository repository;

   public StateMachineContinuation(StateMachineHost owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
      this.repository = null;
   }

   public StateMachineContinuation(CatalogRepository catalogRepository, ContinuationImpl2 completion) {
      super(completion);
      this.repository = catalogRepository;
      this.owner = null;
   }

   @Override
   public final Object u(Object result) {
      // A non-null repository sends the resumption to checkMirrorState. Otherwise owner is used,
      // so the first constructor needs a non-null owner.
      if (this.repository != null) {
         return resumeCheckMirrorState(result);
      }
      this.result = result;
      // The sign bit tells the re-entered function that it is resuming with this frame rather than
      // starting fresh.
      this.label |= Integer.MIN_VALUE;
      return StateMachineHost.b(this.owner, null, null, this);
   }

   private Object resumeCheckMirrorState(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.repository.checkMirrorState(null, this);
   }
}
