// Stand-in for okhttp3.Response.Builder under its minified name n51; hands on to okhttp.
package unnamed;

/** Changes a response on its way back through the interceptors: set the body g, then build with a(). */
public class n51 {
    private final okhttp3.Response.Builder builder;
    /** The body the built response gets. */
    public r51 g;

    public n51(okhttp3.Response.Builder builder, r51 body) {
        this.builder = builder;
        this.g = body;
    }

    /** build(). */
    public p51 a() {
        builder.body(g == null ? null : g.responseBody);
        return new p51(builder.build());
    }
}
