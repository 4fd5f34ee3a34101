/*
 * Forwards release calls to the session's target. releaseIfAttached does so only while the
 * session's waiter reference holds a non-null value.
 */
package unnamed;

public final class PlayerSessionCallback implements SessionCallback {
   public final ReferenceHolder2 session;

   public PlayerSessionCallback(ReferenceHolder2 session) {
      this.session = session;
   }

   public final void release() {
      this.session.target.release();
   }

   public final void releaseIfAttached() {
      ReferenceHolder2 session = this.session;
      if ((Waiter2)session.waiterRef.get() != null) {
         session.target.releaseAttached();
      }

   }
}
