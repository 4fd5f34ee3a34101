package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tries an idempotent request again when it fails on the way (an IOException other than a
 * cancelled or timed-out call) or the server answers 408, 429 or 5xx, up to maxRetries more times,
 * waiting a little longer before each try. Requests that may change something on the server (POST,
 * PATCH) go out once.
 */
public final class RetryInterceptor implements Interceptor {
    /** The retry interceptor the licence gateway's client adds: three more tries. */
    public static final RetryInterceptor DEFAULT = new RetryInterceptor(3);

    /** The wait before the first retry; each later retry waits twice as long. */
    public static final long BASE_DELAY_MILLIS = 250L;

    public final int maxRetries;

    public RetryInterceptor(int maxRetries) {
        if (maxRetries < 0) {
            throw new IllegalArgumentException("maxRetries must not be negative: " + maxRetries);
        }
        this.maxRetries = maxRetries;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!isIdempotent(request.method())) {
            return chain.proceed(request);
        }
        int attempt = 0;
        while (true) {
            Response response;
            try {
                response = chain.proceed(request);
            } catch (InterruptedIOException e) {
                // A timeout or a cancelled call is final: trying again would outlast the caller's limit.
                throw e;
            } catch (IOException e) {
                if (attempt >= maxRetries || chain.call().isCanceled()) {
                    throw e;
                }
                waitBeforeRetry(attempt++);
                continue;
            }
            if (!isRetryableStatus(response.code()) || attempt >= maxRetries || chain.call().isCanceled()) {
                return response;
            }
            response.close();
            waitBeforeRetry(attempt++);
        }
    }

    static boolean isIdempotent(String method) {
        switch (method) {
            case "GET":
            case "HEAD":
            case "OPTIONS":
            case "PUT":
            case "DELETE":
                return true;
            default:
                return false;
        }
    }

    static boolean isRetryableStatus(int code) {
        return code == 408 || code == 429 || (code >= 500 && code <= 599);
    }

    private static void waitBeforeRetry(int attempt) throws IOException {
        try {
            Thread.sleep(BASE_DELAY_MILLIS << Math.min(attempt, 4));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted while waiting to retry");
        }
    }
}
