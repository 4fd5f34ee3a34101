package unnamed;

import android.util.Log;
import java.io.IOException;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A network interceptor that logs one line for each request actually sent (each redirect hop
 * too): method, scheme, host and path, status and time taken. Query strings and headers are left
 * out, since they may carry tokens, so it can stay on in release builds.
 */
public final class NetworkLoggingInterceptor implements Interceptor {
    public static final String TAG = "Http";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String target = request.method() + " " + withoutQuery(request.url());
        long startNanos = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, target + " failed after " + elapsedMillis(startNanos) + " ms: " + e.getClass().getSimpleName());
            throw e;
        }
        Log.d(TAG, target + " -> " + response.code() + " in " + elapsedMillis(startNanos) + " ms");
        return response;
    }

    private static String withoutQuery(HttpUrl url) {
        return url.scheme() + "://" + url.host() + url.encodedPath();
    }

    private static long elapsedMillis(long startNanos) {
        return (System.nanoTime() - startNanos) / 1_000_000L;
    }
}
