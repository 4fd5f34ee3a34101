// Stand-in for androidx.compose.runtime.SnapshotStateKt under its readable name.
package unnamed;

/** {@code mutableStateOf(value)}, as {@link gi0#S}. */
public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static sP0 mutableStateOf(Object value) {
        return gi0.S(value);
    }
}
