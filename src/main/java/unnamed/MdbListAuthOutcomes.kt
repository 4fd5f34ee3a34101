package unnamed

import com.dordavan.core.connections.api.MdbListDeviceAuthorizationDto
import com.dordavan.core.connections.api.MdbListTokenResponseDto

/** How asking MDBList for a device code ended: a code to show ([IssuedChallenge]) or a failure. */
interface DeviceAuthOutcome {
    /** No usable answer (network, 5xx, 429, a 2xx without a body); trying again may help. */
    object RequestFailed : DeviceAuthOutcome

    /** MDBList refused the request with a readable client error. */
    object RequestRefused : DeviceAuthOutcome

    companion object {
        /** A device code to show, as [unnamed.IssuedChallenge] (the Java class) carries it. */
        fun IssuedChallenge(challenge: MdbListDeviceAuthorizationDto): DeviceAuthOutcome =
            unnamed.IssuedChallenge(challenge)
    }
}

/** [DeviceAuthOutcome] under the name [IssuedChallenge] implements. */
interface Challenge : DeviceAuthOutcome

/** How one poll of the device-code grant ended. */
sealed class DeviceTokenOutcome {
    /** The user approved: a token pair with its lifetime. */
    data class TokenGranted(val tokens: MdbListTokenResponseDto) : DeviceTokenOutcome()

    /** The user has not answered yet; poll again at the interval. */
    object PollPending : DeviceTokenOutcome()

    /** Polling too fast; poll again more slowly. */
    object SlowDown : DeviceTokenOutcome()

    /** The user refused. */
    object AccessDenied : DeviceTokenOutcome()

    /** The device code expired; a new one is needed. */
    object ExpiredToken : DeviceTokenOutcome()

    /** An answer that is neither a grant nor a known refusal (a 2xx missing fields, an unknown error code). */
    object PollIncomplete : DeviceTokenOutcome()

    /** No usable answer (network, 5xx, 429, an unreadable error); the poll may be repeated. */
    object PollFailed : DeviceTokenOutcome()
}

/** A refresh that got no usable answer; the stored tokens stay and a later refresh may work. */
object RefreshFailed : TokenRefreshResult

/** MDBList refused the refresh token; the connection has to be made again. */
object RefreshRejected : TokenRefreshResult
