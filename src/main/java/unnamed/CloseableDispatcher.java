/*
 * Abstract coroutine dispatcher that can also be closed; loading the class runs one Intrinsics.A
 * check on CoroutineDispatcher.m.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableDispatcher extends CoroutineDispatcher implements Closeable, AutoCloseable {
   static {
      Intrinsics.A(CoroutineDispatcher.m, "baseKey");
   }
}
