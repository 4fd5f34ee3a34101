// Stand-in for the receiver scopes of Compose content slots (RowScope, ColumnScope, BoxScope ...), which the screen tree does not use.
package unnamed;

/** The scope handed to content slots that take one; layout scope functions are inert. */
public final class SlotScope implements c91, fi0, Bc {
    public static final SlotScope INSTANCE = new SlotScope();

    private SlotScope() {
    }
}
