/*
 * Network failure for a response code: the message reads Response code: plus the number, e.g.
 * Response code: 404, and the code stays readable in code.
 */
package unnamed;

import java.util.Map;

public final class ResponseCodeException extends NetworkIoException {
    public final int code;

    public ResponseCodeException(int i, ErrorCodeException errorCodeException, Map map) {
        super(StringUtils.concat("Response code: ", i), errorCodeException, 2004);
        this.code = i;
    }
}
