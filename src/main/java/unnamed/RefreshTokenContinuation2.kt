/*
 * When a stored token exists, sets the device id to a prefixed, shortened form of it, and
 * otherwise changes nothing.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal suspend fun LicenseViewModel.refreshToken() {
    entitlement.readStoredToken()?.let { storedToken ->
        deviceFlow.update { state -> state.copy(deviceId = "REF-" + StringUtils2.shorten(6, storedToken)) }
    }
}
