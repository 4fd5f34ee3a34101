// Stand-in for okio.BufferedSource (the buffer over another source) under its minified name o01; hands on to okio.
package unnamed;

/** A buffered source over another source, kept in a served okio buffered source. */
public class o01 extends okio.ForwardingSource {
    public final okio.BufferedSource source;

    public o01(okio.BufferedSource source) {
        super(source);
        this.source = source;
    }
}
