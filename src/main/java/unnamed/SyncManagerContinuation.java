/*
 * Saves the manager and two objects of a suspended SyncManager.sync call. On resume it keeps the
 * result, sets the sign bit of label and runs sync again with this frame.
 */
package unnamed;

public final class SyncManagerContinuation extends Continuation2
{
  public SyncManager savedManager;
  public Object firstObject;
  public Object secondObject;
  public int label;
  public final SyncManager manager;
  public Object result;

  public SyncManagerContinuation(SyncManager syncManager, Continuation2 async)
  {
    super(async);
    this.manager = syncManager;
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return SyncManager.sync(this.manager, this);
  }
}
