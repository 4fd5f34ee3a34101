package unnamed;

/**
 * Holds the state of a suspended CatalogSync.markRebuildOwed call between suspensions.
 */
public final class CatalogSyncContinuation extends Continuation2
{
  public CatalogSync savedSync;
  public String firstString;
  public String secondString;
  public int label;
  public final CatalogSync sync;
  public Object result;

  public CatalogSyncContinuation(CatalogSync catalogSync, Continuation2 async)
  {
    super(async);
    this.sync = catalogSync;
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    // The sign bit in label marks a resumption of this frame.
    this.label |= Integer.MIN_VALUE;
    return this.sync.markRebuildOwed((String)null, (String)null, (Continuation2)this);
  }
}
