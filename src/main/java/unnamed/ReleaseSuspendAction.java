/*
 * A one-shot coroutine body that releases a Releasable unless isCancelable is set. create stores
 * the scope value on the new instance, and invoke runs that instance at once with Unit.
 */
package unnamed;

public final class ReleaseSuspendAction extends LambdaImpl implements Function2 {
   public Object scope;
   public final boolean isCancelable;
   public final Releasable releasable;

   public ReleaseSuspendAction(boolean isCancelable, Releasable releasable, Continuation completion) {
      super(2, completion);
      this.isCancelable = isCancelable;
      this.releasable = releasable;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ScopeContext scope = (ScopeContext) p1;
      ReleaseSuspendAction action = (ReleaseSuspendAction) this.create((Continuation) p2, scope);
      Unit result = Unit.INSTANCE;
      action.invokeSuspend(result);
      return result;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      ReleaseSuspendAction action = new ReleaseSuspendAction(this.isCancelable, this.releasable, completion);
      action.scope = value;
      return action;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ScopeContext coroutineScope = (ScopeContext) this.scope;
      if (!this.isCancelable) {
         Releasable releasable = this.releasable;

         try {
            // A Throwable from release is caught and passed to createFailure, and the body still
            // returns Unit.
            Releasable.release(releasable);
         } catch (Throwable e) {
            ResultKt.createFailure(e);
         }
      }

      return Unit.INSTANCE;
   }
}
