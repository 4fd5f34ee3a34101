/*
 * Suspension frame for SourceRegistry2.loadInstance that holds several working fields beside the
 * delivered value and its state.
 */
package unnamed;

public final class SuspendingCall4 extends Continuation2 {
   public SourceEntry sourceEntry;
   public ConnectionState connectionState;
   public Object pendingKey;
   public SourceRegistry2 owner;
   public Object timeoutCallback;
   public Object channels;
   public Object loadedSource;
   public Object instance;
   public Object value;
   public int label;
   public boolean forceReload;
   public int step;
   public final SourceRegistry2 target;

   public SuspendingCall4(SourceRegistry2 target, Continuation2 completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object resume(Object value) {
      this.value = value;
      // Here label, not step, receives the sign bit before loadInstance is re-entered with null,
      // false, false, null and this frame; the result of loadInstance is passed straight back.
      this.label |= Integer.MIN_VALUE;
      return this.target.loadInstance(null, false, false, null, this);
   }
}
