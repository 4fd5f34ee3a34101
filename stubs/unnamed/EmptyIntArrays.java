// Stand-in for androidx.collection.IntListKt's empty list under its renamed name.
package unnamed;

/** The shared empty {@link IntArrayList}; callers never add to it. */
public final class EmptyIntArrays {
    public static final IntArrayList EMPTY = new IntArrayList(0);

    private EmptyIntArrays() {
    }
}
