package unnamed

import android.os.Build

/** What this client tells a Plex server about itself when it asks for a playback decision. */
interface PlexClientProfile {
    /** The client identification sent with the request. */
    fun clientInfo(): PlexClientInfo
}

/** The Plex server a decision is asked of; the stream resolver only passes it on to the client. */
interface PlexServer {
    /** The address its requests go to. */
    val url: String
}

/** The server of a saved Plex source, by the address its streams are asked of ([PlexUrlResolver]'s choice). */
data class PlexServerAddress(override val url: String) : PlexServer

/** This device as Plex servers see it: the install's client id, the app's version, the device's Android version and model. */
class PlexDeviceProfile(private val identity: InstallIdentity) : PlexClientProfile {
    override fun clientInfo(): PlexClientInfo =
        PlexClientInfo(identity.getOrCreateClientId(), AppVariant.VERSION_CODE.toString(), Build.VERSION.RELEASE ?: "", Build.MODEL)
}
