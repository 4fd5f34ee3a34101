// Stand-in for okhttp3.Request under its minified name O41, as interceptors read it; hands on to okhttp.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** An HTTP request on its way through the interceptors. */
public class O41 {
    public final okhttp3.Request request;
    /** The URL. */
    public final c90 a;
    /** The headers. */
    public final u60 c;
    /** The tags by their class; only get is answered. */
    public final Map e;

    public O41(okhttp3.Request request) {
        this.request = request;
        this.a = new c90(request.url());
        this.c = new u60(request.headers());
        this.e = new AbstractMap<Object, Object>() {
            @Override
            public Object get(Object key) {
                return key instanceof Class ? request.tag((Class<?>) key) : null;
            }

            @Override
            public Set<Map.Entry<Object, Object>> entrySet() {
                return Collections.emptySet();
            }
        };
    }

    /** A builder that starts from this request (newBuilder). */
    public q5 b() {
        return new q5(request.newBuilder());
    }
}
