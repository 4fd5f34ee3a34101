// Stand-in for okhttp3.Response under its minified name p51 (fields as interceptors read them); hands on to okhttp.
package unnamed;

import java.io.Closeable;

/** An HTTP response: status, headers and the open body. Close it when done. */
public class p51 implements Closeable {
    public final okhttp3.Response response;
    /** The status code. */
    public final int o;
    /** The body, or null. */
    public final r51 r;

    public p51(okhttp3.Response response) {
        this.response = response;
        this.o = response.code();
        this.r = response.body() == null ? null : new r51(response.body());
    }

    /** The last value of the named header, or null (header(name)). */
    public static String h(p51 response, String name) {
        return response.response.header(name);
    }

    /** A builder that starts from this response (newBuilder). */
    public n51 v() {
        return new n51(response.newBuilder(), r);
    }

    @Override
    public void close() {
        response.close();
    }
}
