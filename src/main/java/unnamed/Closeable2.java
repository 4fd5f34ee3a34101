/*
 * Declares cancel and close; only close may throw an IOException.
 */
package unnamed;

import java.io.IOException;

public interface Closeable2 {
   void cancel();

   void close() throws IOException;
}
