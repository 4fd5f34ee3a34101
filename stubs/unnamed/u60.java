// Stand-in for okhttp3.Headers under its minified name u60; hands on to okhttp.
package unnamed;

/** The headers of a request or response, in order, by index. */
public class u60 {
    public final okhttp3.Headers headers;

    public u60(okhttp3.Headers headers) {
        this.headers = headers;
    }

    /** Headers from names and values in turn (Headers.of); each is checked as okhttp checks it. */
    public u60(String[] namesAndValues) {
        this(okhttp3.Headers.of(namesAndValues));
    }

    public int size() {
        return headers.size();
    }

    /** The name at the index. */
    public String b(int index) {
        return headers.name(index);
    }

    /** The value at the index. */
    public String f(int index) {
        return headers.value(index);
    }
}
