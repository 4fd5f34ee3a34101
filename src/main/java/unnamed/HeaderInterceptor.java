package unnamed;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Gives every request of the shared HTTP client the app's User-Agent, unless the caller set one
 * (the playlist, Stalker and Trakt clients send their own).
 */
public final class HeaderInterceptor implements Interceptor {
    public static final String USER_AGENT = "MediaApp-TV/0.9.17";

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("User-Agent") != null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("User-Agent", USER_AGENT).build());
    }
}
