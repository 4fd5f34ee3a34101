/*
 * Passes event to registry.d on the first run only.
 */
package unnamed;

public final class OneShotEventRunnable implements Runnable {
   public boolean delivered;
   public final zl0 registry;
   public final pl0 event;

   public OneShotEventRunnable(zl0 registry, pl0 event) {
      this.registry = registry;
      this.event = event;
   }

   @Override
   public final void run() {
      // delivered is set only after the call returns, so if d throws, a later run tries again.
      if (!this.delivered) {
         this.registry.d(this.event);
         this.delivered = true;
      }

   }
}
