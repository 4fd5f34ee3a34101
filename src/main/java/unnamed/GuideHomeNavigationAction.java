/*
 * A one-shot coroutine body that reports a tag to two callbacks. invoke builds a fresh copy
 * through create and runs it at once with Unit.
 */
package unnamed;

public final class GuideHomeNavigationAction extends LambdaImpl implements Function2 {
   public final String tag;
   public final Function1 onNavigate;
   public final Function1 onDismiss;

   public GuideHomeNavigationAction(String tag, Function1 onNavigate, Function1 onDismiss, Continuation completion) {
      super(2, completion);
      this.tag = tag;
      this.onNavigate = onNavigate;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ScopeContext scope = (ScopeContext) p1;
      GuideHomeNavigationAction action = (GuideHomeNavigationAction) this.create((Continuation) p2, scope);
      Unit result = Unit.INSTANCE;
      action.invokeSuspend(result);
      return result;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      Function1 onNavigate = this.onNavigate;
      Function1 onDismiss = this.onDismiss;
      return new GuideHomeNavigationAction(this.tag, onNavigate, onDismiss, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      String tag = this.tag;
      // A null tag calls neither callback. Tag "guide" gives onNavigate(true) and
      // onDismiss(false), tag "home" gives onNavigate(false) and onDismiss(true), and any other
      // tag gives false to both.
      if (tag != null) {
         Boolean isGuide = Intrinsics.areEqual(tag, "guide");
         this.onNavigate.invoke(isGuide);
         Boolean isHome = Intrinsics.areEqual(tag, "home");
         this.onDismiss.invoke(isHome);
      }

      return Unit.INSTANCE;
   }
}
