/*
 * Ties a back-press callback to a lifecycle. On start it queues the callback on the dispatcher and
 * keeps a cancellable handle for that registration. On stop it cancels the handle. On destroy it
 * also stops observing the lifecycle and removes itself from the callback. The constructor
 * subscribes to the lifecycle at once, so events start arriving as soon as the object exists.
 */
package unnamed;

public final class BackPressedLifecycleObserver implements StateChangeObserver, Cancelable {
   public final ConnectionState3 lifecycle;
   public final BackHandlerCallback callback;
   public DispatcherCancellable cancellable;
   public final BackPressedDispatcher dispatcher;

   public BackPressedLifecycleObserver(BackPressedDispatcher dispatcher, ConnectionState3 lifecycle, BackHandlerCallback callback) {
      Checks.checkNotNullParam(callback, "onBackPressedCallback");
      this.dispatcher = dispatcher;
      this.lifecycle = lifecycle;
      this.callback = callback;
      lifecycle.addObserver(this);
   }

   @Override
   public final void cancel() {
      this.lifecycle.removeObserver(this);
      // Takes this observer out of the callback's own list, so the callback no longer holds it.
      this.callback.callbacks.remove(this);
      DispatcherCancellable cancellable = this.cancellable;
      if (cancellable != null) {
         cancellable.cancel();
      }

      // Cleared so that a later stop or cancel does not cancel the same handle twice.
      this.cancellable = null;
   }

   @Override
   public final void onStateChanged(StateProvider3 source, LifecycleEvent event) {
      if (event == LifecycleEvent.ON_START) {
         BackPressedDispatcher dispatcher = this.dispatcher;
         BackHandlerCallback callback = this.callback;
         dispatcher.callbacks.addLast(callback);
         DispatcherCancellable cancellable = new DispatcherCancellable(dispatcher, callback);
         callback.callbacks.add(cancellable);
         // Enabled state is recomputed only after the callback is in the queue, so the new entry
         // is counted.
         dispatcher.updateEnabledCallbacks();
         // Gives the callback a reference to the dispatcher's updateEnabledCallbacks method.
         callback.cancellable = new IdGeneratorRef(0, dispatcher, BackPressedDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 20);
         this.cancellable = cancellable;
      } else if (event == LifecycleEvent.ON_STOP) {
         // The handle is kept after stop, and the next start replaces it.
         DispatcherCancellable cancellable = this.cancellable;
         if (cancellable != null) {
            cancellable.cancel();
         }
      } else if (event == LifecycleEvent.ON_DESTROY) {
         this.cancel();
      }

   }
}
