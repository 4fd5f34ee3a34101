// Stand-in for androidx.media3.datasource.DataSpec under its renamed name; fields under both the minified letters and the real names.
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Which bytes to read from where: URI, HTTP method and body, headers, byte range, cache key, flags. */
public final class DataSpec {
    public static final int HTTP_METHOD_GET = 1;

    /** The URI (a). */
    public final Uri a;
    public final Uri uri;
    /** The HTTP method, one of HTTP_METHOD_* (b). */
    public final int b;
    public final int httpMethod;
    /** The HTTP body, or null (c). */
    public final byte[] c;
    public final byte[] httpBody;
    /** Extra request headers (d). */
    public final Map<String, String> d;
    public final Map<String, String> httpRequestHeaders;
    /** The first byte to read (e). */
    public final long e;
    public final long position;
    /** How many bytes to read, -1 for to the end (f). */
    public final long f;
    public final long length;
    /** The cache key, or null (g). */
    public final String g;
    public final String key;
    /** Flags (h). */
    public final int h;
    public final int flags;

    public DataSpec(Uri uri, int httpMethod, byte[] httpBody, Map<String, String> httpRequestHeaders,
            long position, long length, String key, int flags) {
        if (position < 0 || (length <= 0 && length != -1)) {
            throw new IllegalArgumentException("position " + position + ", length " + length);
        }
        this.a = this.uri = uri;
        this.b = this.httpMethod = httpMethod;
        this.c = this.httpBody = httpBody;
        Map<String, String> headers = Collections.unmodifiableMap(new HashMap<>(httpRequestHeaders));
        this.d = this.httpRequestHeaders = headers;
        this.e = this.position = position;
        this.f = this.length = length;
        this.g = this.key = key;
        this.h = this.flags = flags;
    }

    public DataSpec(Uri uri) {
        this(uri, HTTP_METHOD_GET, null, Collections.emptyMap(), 0L, -1L, null, 0);
    }

    /** The part of this spec from offset on. */
    public DataSpec subrange(long offset) {
        return subrange(offset, length == -1 ? -1 : length - offset);
    }

    public DataSpec subrange(long offset, long newLength) {
        if (offset == 0 && length == newLength) {
            return this;
        }
        return new DataSpec(uri, httpMethod, httpBody, httpRequestHeaders, position + offset, newLength, key, flags);
    }

    @Override
    public String toString() {
        return "DataSpec[" + uri + ", " + position + ", " + length + ", " + key + ", " + flags + "]";
    }
}
