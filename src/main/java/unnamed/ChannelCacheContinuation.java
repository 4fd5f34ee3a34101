/*
 * Resumes ChannelCache.refresh: invokeSuspend records the incoming result, sets the sign bit of
 * state while keeping its lower 31 bits, and calls refresh again with 0L and this object.
 */
package unnamed;

public final class ChannelCacheContinuation extends Continuation2 {
  public ChannelCache L$0;
  public long J$0;
  public long J$1;
  public java.lang.Object result;
  public int state;
  public final ChannelCache this$0;
  
  public ChannelCacheContinuation(ChannelCache guidePreloader, Continuation2 cont) {
    super(cont);
    this.this$0 = guidePreloader;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    int i = this.state;
    this.state = (i | Integer.MIN_VALUE);
    return this.this$0.refresh(0L, this);
  }
}
