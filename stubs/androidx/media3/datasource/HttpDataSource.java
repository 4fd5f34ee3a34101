// Stand-in for androidx.media3.datasource.HttpDataSource: an HTTP data source and its failures.
package androidx.media3.datasource;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A data source over HTTP. */
public interface HttpDataSource extends DataSource {

    /** A failure while talking HTTP. */
    class HttpDataSourceException extends IOException {
        public HttpDataSourceException(String message, Throwable cause) {
            super(message, cause);
        }

        public HttpDataSourceException(String message) {
            super(message);
        }
    }

    /** The server answered with a status outside 2xx. */
    final class InvalidResponseCodeException extends HttpDataSourceException {
        public final int responseCode;
        public final String responseMessage;
        public final Map<String, List<String>> headerFields;

        public InvalidResponseCodeException(int responseCode, String responseMessage) {
            super("Response code: " + responseCode);
            this.responseCode = responseCode;
            this.responseMessage = responseMessage;
            this.headerFields = Collections.emptyMap();
        }
    }
}
