/*
 * Collects a context, call factory, timeouts and optional parts, then builds a BuiltClient once,
 * filling in a default cache and HTTP client if they were left null.
 */
package unnamed;

import android.content.Context;

public final class ClientBuilder {
    public boolean built;
    public Object cache;
    public final Context appContext;
    public final Object callFactory;
    public Object connectTimeout;
    public final Object readTimeout;
    public Object httpClient;

    public ClientBuilder(Context context, CallFactory callFactory) {
        // Keeps the application context rather than the caller's, so the builder does not hold a
        // shorter-lived context such as an Activity.
        this.appContext = context.getApplicationContext();
        this.callFactory = callFactory;
        ListCursor listCursor = IteratorHolder.instance;
        this.readTimeout = EmptyListHolder.empty;
        this.httpClient = DefaultValues.instance;
    }

    public final BuiltClient build() {
        // The flag is checked before it is set, so a second build call fails this check and the
        // builder cannot be reused.
        StateChecks.checkState(!this.built);
        this.built = true;
        if (((FlowCollector3) this.cache) == null) {
            // An empty step array gives a cache-side collector with no chain steps.
            this.cache = new FlowCollector3(new ChainStep[0]);
        }
        if (((SeekMap2) this.httpClient) == null) {
            // The default client is created from the stored context; with the no-argument
            // constructor that context is null.
            this.httpClient = new SeekMap2(4, this.appContext);
        }
        return new BuiltClient(this);
    }

    public ClientBuilder() {
        this.appContext = null;
        this.callFactory = CapabilitySet.defaults;
        this.connectTimeout = StreamMediaUtils.DEFAULT_CONNECT_TIMEOUT;
        this.readTimeout = StreamMediaUtils.DEFAULT_READ_TIMEOUT;
    }

    public ClientBuilder(Context appContext) {
        this.appContext = appContext;
        this.callFactory = CapabilitySet.defaults;
        this.connectTimeout = StreamMediaUtils.DEFAULT_CONNECT_TIMEOUT;
        this.readTimeout = StreamMediaUtils.DEFAULT_READ_TIMEOUT;
    }
}
