/*
 * HTTP interceptor that keeps failure state for each URL host in a concurrent map. If a host's
 * openUntil is later than now, it throws XmlTvParseException with the remaining milliseconds and
 * never calls the chain. A successful proceed removes the host's entry. Unknown-host, connect,
 * no-route and socket-timeout exceptions update the entry through FailureRecorder, and every
 * exception is rethrown.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Short-circuits requests to a host that recently produced connection-level
 * failures, so it fails fast while its circuit is open instead of paying a
 * connect attempt and timeout each time. State is kept in memory.
 */
public final class HostCircuitBreaker implements HttpInterceptor {
    public static final HostCircuitBreakerCompanion Companion = new HostCircuitBreakerCompanion();
    public final Clock2 clock;
    public final ConcurrentHashMap hostFailures;
    /**
     * Not read in intercept; FailureRecorder receives this instance along with the failure time.
     */
    public final int maxFailures;
    public final long openDurationMillis;

    public HostCircuitBreaker() {
        CurrentTimeMillisFunction3 t = CurrentTimeMillisFunction3.INSTANCE;
        this.maxFailures = 3;
        this.openDurationMillis = 120000L;
        this.clock = t;
        this.hostFailures = new ConcurrentHashMap();
    }

    @Override
    public final HttpMeta intercept(InterceptorChain chain) {
        try {
            HttpRequest request = (HttpRequest) chain.request;
            String host = request.url.host;
            // The clock is read once, so the open check and any recorded failure share one
            // timestamp.
            long now = ((Number) this.clock.invoke()).longValue();
            CircuitState state = (CircuitState) this.hostFailures.get(host);
            // The check is strict, so the request proceeds once now equals openUntil. With
            // openUntil 10000 and now 7500, the message reads "retry in 2500ms".
            if (state != null && now < state.openUntil) {
                Intrinsics.checkNotNullParameter(host, "host");
                throw new XmlTvParseException(StringBuilders.appendWithSuffix(state.openUntil - now, "ms", new StringBuilder("Dead-host circuit open for ").append(host).append(", retry in ")));
            }
            try {
                HttpMeta p = chain.proceed(request);
                // Any success clears the host's whole entry.
                this.hostFailures.remove(host);
                return p;
            } catch (Exception e) {
                if ((e instanceof UnknownHostException) || (e instanceof ConnectException) || (e instanceof NoRouteToHostException) || (e instanceof SocketTimeoutException)) {
                    FailureRecorder i1 = new FailureRecorder(this, now);
                    // ConcurrentHashMap.compute applies the update atomically per key, so
                    // concurrent failures on the same host are not lost.
                    ConcurrentMap$_EL.compute(this.hostFailures, host, new RemappingAdapter(i1));
                }
                // Other exceptions leave the host's state unchanged but still propagate.
                throw e;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the chain are rethrown unchanged without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
