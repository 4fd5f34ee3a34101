package unnamed;

public final class UpdateContinuation extends wD {

   public Object result;

   public int label;

   public final ResumeRouter owner;

   public UpdateContinuation(ResumeRouter resumeRouter, uD continuation) {
      super(continuation);
      this.owner = resumeRouter;
   }

   @Override
   public final Object u(Object obj) {
      this.result = obj;
      // Sets the sign bit of label, then re-enters emit with this object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
