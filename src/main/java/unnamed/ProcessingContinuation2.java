/*
 * Saved state for the suspending SyncEngine.mergeCounts, holding the locals it keeps across
 * suspension points.
 */
package unnamed;

import java.util.Set;

public final class ProcessingContinuation2 extends ContinuationImpl2 {

  public Object result;

  public final SyncEngine owner;

  public int label;

  public Set pending;

  public Set visited;

  public int index;

  public MirrorGenerationEntity cursor;

  public ProcessingContinuation2(SyncEngine syncEngine, ContinuationImpl2 continuationImpl2) {
    super(continuationImpl2);
    this.owner = syncEngine;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks a resumed call, so mergeCounts, when re-entered with null arguments,
    // restores its state from this object.
    this.label |= Integer.MIN_VALUE;
    return this.owner.mergeCounts(null, null, null, null, null, this);
  }
}
