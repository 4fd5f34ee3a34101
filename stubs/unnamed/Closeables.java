// Stand-in for kotlin.io.CloseableKt under a renamed name.
package unnamed;

/** Kotlin's use {} ending: closes, keeping the block's exception first. */
public final class Closeables {
    private Closeables() {
    }

    /** closeFinally: closes the resource; a close failure is added to the block's exception as suppressed. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
