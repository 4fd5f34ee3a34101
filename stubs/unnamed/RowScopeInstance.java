// Stand-in for androidx.compose.foundation.layout.RowScopeInstance.
package unnamed;

/** The row scope handed to row content; its layout functions are inert here. */
public final class RowScopeInstance {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }
}
