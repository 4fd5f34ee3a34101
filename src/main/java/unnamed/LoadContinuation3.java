/*
 * Suspend-call frame for ComposeHelpers.loadTables: database and tables hold its locals while
 * suspended, and invokeSuspend saves the result, sets the sign bit of stateBits and re-enters
 * loadTables.
 */
package unnamed;

import java.util.List;

public final class LoadContinuation3 extends Continuation2 {
    public DatabaseHolder2 database;
    public List tables;
    public Object result;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return ComposeHelpers.loadTables(null, null, null, this);
    }

    public LoadContinuation3(Continuation continuation) {
        super(continuation);
    }
}
