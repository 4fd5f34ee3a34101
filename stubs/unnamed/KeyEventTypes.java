// Stand-in for androidx.compose.ui.input.key.KeyEventType (a value class over an int) under a renamed name.
package unnamed;

/** Key event types as Compose numbers them (2 key down, 1 key up, 0 unknown). */
public final class KeyEventTypes {
    private KeyEventTypes() {
    }

    /** equals-impl0: whether two key event types are the same. */
    public static boolean isType(int type, int other) {
        return type == other;
    }
}
