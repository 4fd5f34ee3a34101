// Stand-in for androidx.lifecycle.ViewModelLazy under its minified name.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** The view-model lazy under the name the main activity uses. */
public final class q5 extends ViewModelLazy {
    public q5(KClass<?> viewModelClass, Function0<?> storeProducer, Function0<?> factoryProducer,
            Function0<?> extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    // --- okhttp3.Request.Builder, another class merged under this name ---

    /** The served request builder of a q5 made as a request builder; null for a view-model lazy. */
    public okhttp3.Request.Builder requestBuilder;

    /** A request builder (Request.newBuilder()); its view-model face is not used. */
    public q5(okhttp3.Request.Builder requestBuilder) {
        super(null, null, null, null);
        this.requestBuilder = requestBuilder;
    }

    /** Replaces all headers (headers(headers)). */
    public q5 A(u60 headers) {
        requestBuilder.headers(headers.headers);
        return this;
    }

    /** build(). */
    public O41 j() {
        return new O41(requestBuilder.build());
    }
}
