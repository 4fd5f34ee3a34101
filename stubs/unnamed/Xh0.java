// Stand-in for an R8-merged class under the minified name Xh0; only its face of okhttp3.Interceptor.Chain is here, handing on to okhttp's chain.
package unnamed;

import java.io.IOException;

/** The rest of the interceptor chain, as an {@link md0} sees it. */
public class Xh0 {
    public final okhttp3.Interceptor.Chain chain;
    /** The request so far, an {@link O41}. */
    public final Object i;

    public Xh0(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        this.i = new O41(chain.request());
    }

    /**
     * Sends the request on (proceed). An IOException from the network passes through undeclared,
     * as the compiled Kotlin interceptors expect.
     */
    public p51 f(O41 request) {
        try {
            return new p51(chain.proceed(request.request));
        } catch (IOException e) {
            throw Xh0.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Lets an {@link md0} run as an okhttp interceptor. */
    public static okhttp3.Interceptor adapt(md0 interceptor) {
        return chain -> interceptor.a(new Xh0(chain)).response;
    }
}
