/*
 * Continuation state for MirrorSnapshotBuilder.processBatches, holding the block, source,
 * destination, step, reference, item list and count across suspension. u records the resumed
 * result, sets the sign bit of label, and calls processBatches with null arguments and this
 * object, which carries the real state.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class FlowContinuation3 extends wD {

   public V20 block;

   public Object source;

   public Object destination;

   public Serializable step;

   public O11 ref;

   public ArrayList items;

   public int count;

   public Object result;

   public int label;

   public final MirrorSnapshotBuilder owner;

   public FlowContinuation3(MirrorSnapshotBuilder mirrorSnapshotBuilder, wD continuation) {
      super(continuation);
      this.owner = mirrorSnapshotBuilder;
   }

   @Override
   public final Object u(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.owner.processBatches(null, null, null, null, null, this);
   }
}
