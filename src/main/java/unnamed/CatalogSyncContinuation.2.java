/*
 * Resumes CatalogSync.clearSourceEpgFailure: invokeSuspend stores the delivered result, sets the
 * top bit of state, and calls that method again with a null first argument and this object.
 */
package unnamed;

public final class CatalogSyncContinuation extends Continuation2 {
  public CatalogSync L$0;
  public String L$1;
  public java.lang.Object result;
  public int state;
  public final CatalogSync this$0;
  
  public CatalogSyncContinuation(CatalogSync noteSyncManager, Continuation2 cont) {
    super(cont);
    this.this$0 = noteSyncManager;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    int i = this.state;
    this.state = (i | Integer.MIN_VALUE);
    return this.this$0.clearSourceEpgFailure(null, this);
  }
}
