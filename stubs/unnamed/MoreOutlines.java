// Stand-in for R8-outlined helpers (string concatenation, exceptions, node updates) merged under the renamed name MoreOutlines.
package unnamed;

/** Outlined helpers that the first-commit code calls through this holder. */
public class MoreOutlines {
    protected MoreOutlines() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** The IllegalStateException that {@code checkNotNull} and {@code error} throw. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** Sets the node's composite key hash, then runs the reuse hook on it. */
    public static void setKeyHashAndReconcile(int keyHash, Composer composer, Object keyHashSetter, Composer reconcileComposer, Object reconcile) {
        Updater.setKeyHash(composer, keyHash, keyHashSetter);
        Updater.reconcile(reconcileComposer, reconcile);
    }
}
