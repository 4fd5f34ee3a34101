// Stand-in for the image loader's HTTP failure (coil's HttpException) under the renamed name NetworkException.
package unnamed;

import java.io.IOException;

/** The image server answered with a status other than 2xx. */
public class NetworkException extends IOException {
    public final int code;

    public NetworkException(int code, String message) {
        super(message);
        this.code = code;
    }
}
