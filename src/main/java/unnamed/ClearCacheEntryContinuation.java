/*
 * Resumes SourceRegistry2.clearCacheEntry by saving the result, setting the sign bit of state, and
 * calling that method again with two null arguments and this continuation.
 */
package unnamed;

public final class ClearCacheEntryContinuation extends Continuation2 {
  public java.lang.Object result;
  public int state;
  public final SourceRegistry2 this$0;

  public ClearCacheEntryContinuation(SourceRegistry2 registry, Continuation2 cont) {
    super(cont);
    this.this$0 = registry;
  }

  @Override
  public final java.lang.Object invokeSuspend(java.lang.Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return this.this$0.clearCacheEntry(null, null, this);
  }
}
