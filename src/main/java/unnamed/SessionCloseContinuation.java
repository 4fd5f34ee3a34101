/*
 * Body of a two-argument suspending lambda that closes a SessionHandle. g creates a fresh copy
 * through s that stores the coroutine scope, runs u right away and returns NW1.a. u calls
 * SessionHandle.close and passes any throwable to bj0.j instead of letting it escape.
 */
package unnamed;

public final class SessionCloseContinuation extends Or1 implements Z20 {
   public Object scope;
   public final SessionHandle session;

   public SessionCloseContinuation(SessionHandle session, uD completion) {
      super(2, completion);
      this.session = session;
   }

   @Override
   public final Object g(Object value, Object completion) {
      tE coroutineScope = (tE)value;
      // Each call gets its own instance, so concurrent calls do not share the scope field.
      SessionCloseContinuation continuation = (SessionCloseContinuation)this.s((uD)completion, coroutineScope);
      NW1 unit = NW1.a;
      continuation.u(unit);
      return unit;
   }

   @Override
   public final uD s(uD completion, Object value) {
      SessionCloseContinuation continuation = new SessionCloseContinuation(this.session, completion);
      continuation.scope = value;
      return continuation;
   }

   @Override
   public final Object u(Object result) {
      bj0.A(result);
      tE coroutineScope = (tE)this.scope;
      SessionHandle session = this.session;
      try {
         SessionHandle.close(session);
      } catch (Throwable e) {
         // Failures while closing are captured and ignored.
         bj0.j(e);
      }

      return NW1.a;
   }
}
