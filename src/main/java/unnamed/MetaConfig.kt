package unnamed

/**
 * Whether the title-art service may be used on this device. The component builds it as
 * `MetaConfig(Build.VERSION.SDK_INT >= 25)`; [ArtLoader] answers "unsupported" without a lookup
 * when [supported] is false. [version] is the app version that the metadata clients put in their
 * User-Agent (the version the other clients send, 0.9.17).
 */
class MetaConfig(val supported: Boolean, val version: String = APP_VERSION) {

    /** Whether title art is on: the details screens ask before they look art up. */
    val enabled: Boolean
        get() = supported

    companion object {
        const val APP_VERSION = "0.9.17"
    }
}

/** [MetaConfig] under the name [MetadataClient] takes it by. */
typealias MetadataConfig = MetaConfig
