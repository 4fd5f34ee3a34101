// Stand-in for the image library's ConnectivityChecker factory function under its renamed name FallbackSpec.
package unnamed;

import android.content.Context;

/** The function that makes a fetcher factory's {@link ClientHandle} from the first request's context. */
public final class FallbackSpec implements Function1 {
    public static final FallbackSpec instance = new FallbackSpec();

    private FallbackSpec() {
    }

    @Override
    public Object invoke(Object context) {
        return new ClientHandle((Context) context);
    }
}
