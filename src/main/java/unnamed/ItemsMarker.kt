package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector whose action [kind] picks, with [owner] as its receiver (several collectors share
 * this class). Written so far:
 *
 * - 0: the licence view model ([LicenseViewModel]): a new stored licence token refreshes the
 *   device reference the screen shows.
 *
 * Other kinds throw until they are written from their callers.
 */
class ItemsMarker(val kind: Int, val owner: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (owner as LicenseViewModel).refreshToken()
            else -> throw IllegalArgumentException("ItemsMarker kind $kind is not written")
        }
    }
}
