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

    // Kotlin layer: members that R8 merged under this name from the Kotlin standard library.

    /** AbstractList.checkPositionIndex: throws unless 0 <= index <= size. */
    public static void s(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** lazy(initializer): a value computed once, on first use. */
    public static It1 Q(Object initializer) {
        return It1.of((kotlin.jvm.functions.Function0<?>) initializer);
    }

    // Added by picker: derivedStateOf (the stream list's edge fades).

    /** {@code derivedStateOf(calculation)}: a state whose value is the calculation's, recomputed when what it reads changes. */
    public static OG0 B(Object calculation) {
        return new StateView(androidx.compose.runtime.SnapshotStateKt.derivedStateOf(
                () -> FunctionCalls.call(calculation)));
    }
}
