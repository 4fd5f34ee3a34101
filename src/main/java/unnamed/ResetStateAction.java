/*
 * No-argument action that marks a CacheTable's range inactive and sets its start and end to values
 * fixed at construction.
 */
package unnamed;

public final class ResetStateAction extends ComposableWrapper
    implements ActionCallback {
  public final ScopeNode action;
  public final CacheTable state;
  public final long start;
  public final long end;

  public ResetStateAction(CacheTable table, long start, long end, ScopeNode scope) {
    super(0);
    this.state = table;
    this.start = start;
    this.end = end;
    this.action = scope;
  }

  @Override
  public final Object invoke() {
    CacheTable table = state;
    table.getRange().active = false;
    table.getRange().start = start;
    table.getRange().end = end;
    // The scope's onRangeChanged block is optional; when it is set, it receives the same range
    // object that was just updated.
    Function1 block = action.onRangeChanged.getValue();
    if (block != null) {
      block.invoke(table.getRange());
    }
    return Unit.INSTANCE;
  }
}
