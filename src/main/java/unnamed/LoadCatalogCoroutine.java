/*
 * Coroutine body that moves focus to the FocusRequester registered for the currently selected key.
 * invoke builds a fresh copy through create, bound to the given scope, and runs it straight
 * through to Unit; nothing in the body suspends.
 */
package unnamed;

import java.util.Map;

public final class LoadCatalogCoroutine extends LambdaImpl implements Function2 {
   public Object scope;
   public final MutableState selectedKeyState;
   public final Map focusRequesters;

   public LoadCatalogCoroutine(MutableState selectedKeyState, Map focusRequesters, Continuation continuation) {
      super(2, continuation);
      this.selectedKeyState = selectedKeyState;
      this.focusRequesters = focusRequesters;
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuationArg) {
      ScopeContext scope = (ScopeContext) scopeArg;
      // Each call gets its own instance, so the scope field of one run never leaks into another.
      LoadCatalogCoroutine coroutine = (LoadCatalogCoroutine) this.create((Continuation) continuationArg, scope);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation continuation, Object scope) {
      LoadCatalogCoroutine coroutine = new LoadCatalogCoroutine(this.selectedKeyState, this.focusRequesters, continuation);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If the coroutine was resumed with a failure, that failure is rethrown here.
      ResultKt.throwOnFailure(result);
      ScopeContext scope = (ScopeContext) this.scope;
      float panelWidth = SourceScreens.PanelWidth;
      String key = (String) this.selectedKeyState.getValue();
      // With no selected key, or no requester registered for it, focus stays where it is.
      if (key != null) {
         FocusRequester focusRequester = (FocusRequester) this.focusRequesters.get(key);
         if (focusRequester != null) {
            try {
               FocusRequester.a(focusRequester);
            } catch (Throwable e) {
               // A failure while requesting focus is wrapped and dropped, so the body still
               // completes with Unit.
               ResultKt.createFailure(e);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
