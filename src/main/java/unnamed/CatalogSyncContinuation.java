/*
 * One frame type serves three suspended calls. The constructor used decides which one:
 * invokeSuspend checks refresher first, then clearsEpgFailure, and otherwise falls back to
 * markRebuildOwed. Each path stores the resumed value in result and sets the sign bit of its
 * counter. It then re-enters its method with null arguments and this frame, so the saved fields
 * carry the state.
 */
package unnamed;

import java.util.Iterator;

/**
 * Holds the state of a suspended CatalogSync.markRebuildOwed call between suspensions.
 *
 * <p>The same frame class serves CatalogSync.clearSourceEpgFailure (the constructor with
 * clearsEpgFailure) and {@link CatalogRefresher#runRefreshCycle} (the CatalogRefresher
 * constructor); each keeps its own fields.
 */
public final class CatalogSyncContinuation extends Continuation2
{
  /**
   * savedSync, firstString, secondString and label belong to the markRebuildOwed frame.
   */
  public CatalogSync savedSync;
  public String firstString;
  public String secondString;
  public int label;
  public final CatalogSync sync;
  public Object result;

  /**
   * L$0, L$1 and state belong to the clearSourceEpgFailure frame. That frame flags state, not
   * label, when resumed.
   */
  public CatalogSync L$0;
  public String L$1;
  public int state;
  public final CatalogSync this$0;
  /** Set by the clearSourceEpgFailure frame's constructor. */
  public final boolean clearsEpgFailure;

  /**
   * owner, current and iterator hold the saved locals of the runRefreshCycle frame.
   */
  public CatalogRefresher owner;
  public Object current;
  public Iterator iterator;

  public final CatalogRefresher refresher;

  /**
   * Frame for markRebuildOwed. Only sync is set, so invokeSuspend reaches its last branch.
   */
  public CatalogSyncContinuation(CatalogSync catalogSync, Continuation2 async)
  {
    super(async);
    this.sync = catalogSync;
    this.this$0 = null;
    this.clearsEpgFailure = false;
    this.refresher = null;
  }

  public CatalogSyncContinuation(CatalogSync noteSyncManager, Continuation2 cont, boolean clearsEpgFailure) {
    super(cont);
    this.this$0 = noteSyncManager;
    this.clearsEpgFailure = clearsEpgFailure;
    this.sync = null;
    this.refresher = null;
  }

  public CatalogSyncContinuation(CatalogRefresher catalogRefresher, ContinuationImpl2 continuationImpl2) {
    super(continuationImpl2);
    this.refresher = catalogRefresher;
    this.sync = null;
    this.this$0 = null;
    this.clearsEpgFailure = false;
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
    // The refresher test comes first, so a frame built with a CatalogRefresher never takes the
    // clearsEpgFailure or markRebuildOwed paths.
    if (this.refresher != null) {
    return resumeRefreshCycle(result);
    }
    if (this.clearsEpgFailure) {
    return resumeClearSourceEpgFailure(result);
    }
    this.result = result;
    // OR-ing Integer.MIN_VALUE sets only bit 31 and leaves the low bits intact. For example, label
    // 1 becomes 0x80000001.
    this.label |= Integer.MIN_VALUE;
    return this.sync.markRebuildOwed((String)null, (String)null, (Continuation2)this);
  }

  private Object resumeClearSourceEpgFailure(Object result) {
    this.result = result;
    int i = this.state;
    // Here the flag goes on state, the counter of the clearSourceEpgFailure frame.
    this.state = (i | Integer.MIN_VALUE);
    return this.this$0.clearSourceEpgFailure(null, this);
  }

  private Object resumeRefreshCycle(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return CatalogRefresher.runRefreshCycle(this.refresher, this);
  }
}
