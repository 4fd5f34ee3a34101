// Stand-in for the image library's network fetcher (NetworkFetcher) under its renamed name HttpFetcher.
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches one URL through the network client of its factory (the upstream lazy gives the
 * application's image client, an okhttp call factory), using the loader's disk
 * cache as the cache strategy allows: a cached copy is served first; a fetched body is written
 * back. The connectivity check is carried (a cached copy is served first online or not).
 */
public final class HttpFetcher implements ResultFetcher {
    public final String url;
    public final ImageRequestConfig options;
    public final LazyValue networkClient;
    public final LazyValue diskCache;
    public final LazyValue cacheStrategy;
    public final ClientHandle connectivity;

    public HttpFetcher(String url, ImageRequestConfig options, LazyValue networkClient, LazyValue diskCache,
            LazyValue cacheStrategy, ClientHandle connectivity) {
        this.url = url;
        this.options = options;
        this.networkClient = networkClient;
        this.diskCache = diskCache;
        this.cacheStrategy = cacheStrategy;
        this.connectivity = connectivity;
    }

    @Override
    public byte[] fetchBytes() throws IOException {
        ImageDiskCache cache = (ImageDiskCache) diskCache.getValue();
        FallbackHolder strategy = (FallbackHolder) cacheStrategy.getValue();
        if (cache != null && strategy.readsCache()) {
            byte[] cached = cache.get(url);
            if (cached != null) {
                return cached;
            }
        }
        Call.Factory callFactory = (Call.Factory) networkClient.getValue();
        byte[] bytes;
        Request.Builder request = new Request.Builder().url(url);
        for (java.util.Map.Entry<String, String> header : options.headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        try (Response response = callFactory.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new NetworkException(response.code(), "HTTP " + response.code() + " for " + url);
            }
            bytes = body.bytes();
        }
        if (cache != null && strategy.writesCache()) {
            cache.put(url, bytes);
        }
        return bytes;
    }
}
