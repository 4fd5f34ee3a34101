// Stand-in for kotlin.io.CloseableKt (closeFinally, the end of Closeable.use) under a renamed name.
package unnamed;

import java.io.Closeable;

/** Closes a resource at the end of a use block: a failure while closing is added to the block's. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
