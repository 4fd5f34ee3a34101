// Stand-in for okio.BufferedSource under its minified name pk, as a response body hands it out; hands on to okio.
package unnamed;

/** The bytes of a response body, read through the served okio source it wraps. */
public class pk extends okio.ForwardingSource {
    public final okio.BufferedSource source;

    public pk(okio.BufferedSource source) {
        super(source);
        this.source = source;
    }
}
