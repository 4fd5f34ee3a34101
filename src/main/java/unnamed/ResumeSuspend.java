/*
 * Suspension frame for ResumeRouter.emit: resume records the value, sets the sign bit of
 * resumeState and re-enters emit with a null first argument and this frame.
 */
package unnamed;

public final class ResumeSuspend extends Continuation2 {
   public Object value;
   public int resumeState;
   public final ResumeRouter owner;

   public ResumeSuspend(ResumeRouter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resume(Object value) {
      this.value = value;
      this.resumeState |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
