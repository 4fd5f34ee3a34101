// Stand-in for the compiler-made lambda that hands the image loader its HTTP client (a lambda group; kind 9 supplies the client).
package unnamed;

import kotlin.jvm.functions.Function0;

/** Supplies the HTTP client it was made with, when the image loader first needs one. */
public final class HttpClientSupplier implements Function0<Object> {
    public final int kind;
    public final Object client;

    public HttpClientSupplier(int kind, Object client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public Object invoke() {
        return client;
    }
}
