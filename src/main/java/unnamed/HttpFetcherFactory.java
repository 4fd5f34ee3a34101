/*
 * Creates HttpFetcher instances for TokenInfo values whose kind is "http" or "https" and returns
 * null for any other kind. The upstream and fallback lazy values are built once per factory and
 * shared by all fetchers, while each request gets a new lazy loader wrapping its LoaderHandle. A
 * single client is created on first use from the request's context and is then shared.
 */
package unnamed;

import android.content.Context;

public final class HttpFetcherFactory implements ResultFactory {
    public final SeekMap2 clientHolder;
    public final LazyValue fallback;
    public final LazyValue upstream;

    public HttpFetcherFactory(Clock2 clock2) {
        ProvidedValueFactory providedValueFactory = new ProvidedValueFactory(12);
        FallbackSpec fallbackSpec = FallbackSpec.instance;
        this.upstream = ComposeHelpers.newLazyInitializer(clock2);
        this.fallback = ComposeHelpers.newLazyInitializer(providedValueFactory);
        // SeekMap2 serves as a lazy holder here: it stores an initializer function, and its value
        // starts at the UNINITIALIZED sentinel until the first create call.
        SeekMap2 seekMap = new SeekMap2(17);
        seekMap.initializer = fallbackSpec;
        seekMap.value = SeekMap2.UNINITIALIZED;
        this.clientHolder = seekMap;
    }

    @Override
    public final ResultFetcher create(Object obj, ImageRequestConfig imageRequestConfig, LoaderHandle loaderHandle) {
        TokenInfo py = (TokenInfo) obj;
        // The comparison is exact, so a kind such as "HTTP" in upper case does not match and
        // yields null.
        boolean isHttp = Intrinsics.areEqual(py.kind, "http");
        HttpFetcher fetcher = null;
        if (isHttp || Intrinsics.areEqual(py.kind, "https")) {
            String raw = py.key;
            LazyValue upstream = this.upstream;
            // The loader is wrapped lazily for each request, so the handle is only used if the
            // fetcher reads the loader.
            LazyValue loader = ComposeHelpers.newLazyInitializer(new DispatchingCallable(22, loaderHandle));
            LazyValue fallback = this.fallback;
            SeekMap2 holder = this.clientHolder;
            Context context = imageRequestConfig.context;
            Object value = holder.value;
            Object sentinel = SeekMap2.UNINITIALIZED;
            // Create the client once, on first use, from the stored initializer.
            if (value == sentinel) {
                // The value is read again under the holder's monitor, so if two threads both see
                // the sentinel, only the first runs the initializer and the second uses its
                // result.
                synchronized (holder) {
                    value = holder.value;
                    if (value == sentinel) {
                        Function1 initializer = (Function1) holder.initializer;
                        Intrinsics.checkNotNull(initializer);
                        value = holder.value = initializer.invoke(context);
                        // Clearing the initializer after a successful run drops the reference to
                        // it; later calls never reach this point because value is no longer the
                        // sentinel.
                        holder.initializer = null;
                    }
                }
            }
            ClientHandle client = (ClientHandle) value;
            fetcher = new HttpFetcher(raw, imageRequestConfig, upstream, loader, fallback, client);
        }
        // A null result means this factory does not handle the scheme.
        return fetcher;
    }
}
