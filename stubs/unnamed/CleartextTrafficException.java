// Stand-in for androidx.media3.datasource.HttpDataSource.CleartextNotPermittedException under a renamed name.
package unnamed;

import java.io.IOException;

/** The platform refused a plain-HTTP connection (error code 2007). */
public final class CleartextTrafficException extends NetworkIoException {
    public CleartextTrafficException(String message, IOException cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
