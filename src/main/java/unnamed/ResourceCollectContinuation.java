/*
 * Body of a two-argument suspending lambda that takes a Qt-wrapped value. g builds a fresh copy
 * through s and runs u right away. u stores a value that is not a Pt into latest.l. For a Pt it
 * rethrows the throwable from Qt.a, or, when that is null, passes a new xu to target.h and sets
 * latest.l to Cd0.k.
 */
package unnamed;

public final class ResourceCollectContinuation extends Or1 implements Z20 {
   public Object received;
   public final Q11 latest;
   public final Q01 target;

   public ResourceCollectContinuation(Q11 latest, Q01 target, uD completion) {
      super(2, completion);
      this.latest = latest;
      this.target = target;
   }

   @Override
   public final Object g(Object value, Object completion) {
      Object boxed = ((Qt)value).a;
      // s returns a new instance, so each call works on its own received field instead of changing
      // this one.
      ResourceCollectContinuation continuation = (ResourceCollectContinuation)this.s((uD)completion, new Qt(boxed));
      NW1 unit = NW1.a;
      continuation.u(unit);
      return unit;
   }

   @Override
   public final uD s(uD completion, Object value) {
      ResourceCollectContinuation continuation = new ResourceCollectContinuation(this.latest, this.target, completion);
      continuation.received = value;
      return continuation;
   }

   @Override
   public final Object u(Object result) {
      try {
         bj0.A(result);
         Object value = ((Qt)this.received).a;
         boolean failed = value instanceof Pt;
         Q11 latest = this.latest;
         if (!failed) {
            latest.l = value;
         }

         if (failed) {
            Throwable error = Qt.a(value);
            if (error != null) {
               // The throwable leaves u through rethrow, so target and latest are left unchanged
               // on this path.
               throw error;
            }

            xu closed = new xu();
            this.target.h(closed);
            // Runs after target.h, so latest.l is replaced only once the xu has been handed over.
            latest.l = Cd0.k;
         }

         return NW1.a;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
