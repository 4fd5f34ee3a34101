package unnamed;

public final class StateMachineContinuation extends ContinuationImpl2 {
   /**
    * Holds the locals and the held mutex of StateMachineHost.b between suspensions; label records
    * where to resume.
    */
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

   public StateMachineContinuation(StateMachineHost owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object u(Object result) {
      this.result = result;
      // Sign bit marks a resumption so StateMachineHost.b continues from this frame.
      this.label |= Integer.MIN_VALUE;
      return StateMachineHost.b(this.owner, null, null, this);
   }
}
