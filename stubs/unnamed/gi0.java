// Stand-in for androidx.compose.runtime.SnapshotStateKt (mutableStateOf) under a minified name.
package unnamed;

/** The minified holder of {@code mutableStateOf}. */
public final class gi0 {
    private gi0() {
    }

    /** {@code mutableStateOf(value)} with structural equality. */
    public static sP0 S(Object value) {
        return new sP0(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
