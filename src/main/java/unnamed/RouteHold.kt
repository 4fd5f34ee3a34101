package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * [ArtFetcher]'s hold on the title-art service for one [token] after it answered 401: until
 * [until] (epoch milliseconds) requests with that token are suppressed. [notified] makes the
 * suppression logged once, however many callers meet it.
 */
class RouteHold(val until: Long, val token: String) {
    val notified: AtomicBoolean = AtomicBoolean(false)
}
