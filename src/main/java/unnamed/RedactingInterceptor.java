/*
 * Each call passes through intercept, which logs the request line, headers and body, proceeds down
 * the chain, and then logs the response's status line, headers and body, every line going to the
 * logger. The masked header names are state filled by redactHeader and read on every call.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import kotlin.jvm.functions.Function1;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * The debug network log: writes each request and response to the logger, in as much detail as
 * level asks for, with the values of the headers named by redactHeader masked. Level 0 logs
 * nothing, 1 the request and status lines, 2 the headers too, 3 the text bodies too.
 */
public final class RedactingInterceptor implements Interceptor {
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_BASIC = 1;
    public static final int LEVEL_HEADERS = 2;
    public static final int LEVEL_BODY = 3;

    /** Longest body, in bytes, that level 3 writes out. */
    public static final long MAX_LOGGED_BODY_BYTES = 64L * 1024L;

    /** What a redacted header's value is logged as. */
    public static final String MASK = "\u2588\u2588";

    /** Takes each log line. */
    public final Function1<? super String, ?> logger;
    public int level = LEVEL_NONE;
    /**
     * Ordered case-insensitively, so redacting "Authorization" also masks "authorization".
     */
    private final Set<String> redactedHeaders = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

    public RedactingInterceptor(Function1<? super String, ?> logger) {
        this.logger = logger;
    }

    /** Masks the value of this header (any case) in the log. */
    public void redactHeader(String name) {
        redactedHeaders.add(name);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read once, so a change to level during the call cannot log the request at one level and
        // its response at another.
        int level = this.level;
        if (level <= LEVEL_NONE) {
            return chain.proceed(request);
        }
        RequestBody requestBody = request.body();
        // The body size is shown on the request line only at level 1, since higher levels log
        // headers and body instead; OkHttp reports -1 for an unknown length.
        String sizeNote = requestBody != null && level < LEVEL_HEADERS ? " (" + requestBody.contentLength() + "-byte body)" : "";
        log("--> " + request.method() + " " + request.url() + sizeNote);
        if (level >= LEVEL_HEADERS) {
            logHeaders(request.headers());
            if (level >= LEVEL_BODY && requestBody != null) {
                logRequestBody(requestBody);
            }
            log("--> END " + request.method());
        }
        // Timing starts after the request is logged, so the logged milliseconds cover only the
        // rest of the chain.
        long startNanos = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        // Integer division truncates, so 2,500,000 ns logs as 2ms.
        long tookMillis = (System.nanoTime() - startNanos) / 1_000_000L;
        // An empty reason phrase adds nothing, which avoids a double space before the URL, while
        // "OK" becomes " OK".
        String message = response.message().isEmpty() ? "" : " " + response.message();
        log("<-- " + response.code() + message + " " + response.request().url() + " (" + tookMillis + "ms)");
        if (level >= LEVEL_HEADERS) {
            logHeaders(response.headers());
            if (level >= LEVEL_BODY) {
                logResponseBody(response);
            }
            log("<-- END HTTP");
        }
        return response;
    }

    private void logHeaders(Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            String name = headers.name(i);
            String value = redactedHeaders.contains(name) ? MASK : headers.value(i);
            log(name + ": " + value);
        }
    }

    private void logRequestBody(RequestBody body) throws IOException {
        // Duplex and one-shot bodies are only sized, because writing them here would use up a body
        // that the real call must still send.
        if (!isText(body.contentType()) || body.isDuplex() || body.isOneShot()) {
            log("(body of " + body.contentLength() + " bytes not logged)");
            return;
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        logBodyText(buffer, charsetOf(body.contentType()));
    }

    private void logResponseBody(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null || !isText(body.contentType())) {
            return;
        }
        // peekBody copies at most 64 KiB without consuming the body, so the caller can still read
        // the whole response; for this reason the "more bytes" note only ever appears for request
        // bodies.
        ResponseBody peeked = response.peekBody(MAX_LOGGED_BODY_BYTES);
        Buffer buffer = new Buffer();
        buffer.write(peeked.bytes());
        logBodyText(buffer, charsetOf(body.contentType()));
    }

    private void logBodyText(Buffer buffer, Charset charset) throws IOException {
        long size = buffer.size();
        // Caps the output: a 100,000-byte body logs 65,536 bytes and then notes 34,464 more.
        long shown = Math.min(size, MAX_LOGGED_BODY_BYTES);
        log("");
        log(buffer.readString(shown, charset));
        if (size > shown) {
            log("(" + (size - shown) + " more bytes not logged)");
        }
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase(Locale.ROOT);
        return type.type().equals("text") || subtype.contains("json") || subtype.contains("xml")
                || subtype.equals("x-www-form-urlencoded") || subtype.contains("mpegurl");
    }

    private static Charset charsetOf(MediaType type) {
        // A missing type or a missing charset parameter falls back to UTF-8.
        Charset charset = type == null ? null : type.charset(StandardCharsets.UTF_8);
        return charset == null ? StandardCharsets.UTF_8 : charset;
    }

    private void log(String line) {
        logger.invoke(line);
    }
}
