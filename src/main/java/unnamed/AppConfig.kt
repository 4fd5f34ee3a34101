package unnamed

/**
 * The licence settings the entitlement bindings and the licence screen share: the public keys a
 * licence token must be signed with, and the app variant the licence is checked for.
 */
class AppConfig(
    val trustedKeys: List<TrackerValue>,
    val appVariant: AppVariant,
) {
    init {
        require(appVariant.name in AppVariant.supported) { "app must be one of ${AppVariant.supported}" }
    }
}

/** The name the app's bindings give [AppConfig]. */
typealias LicenceConfig = AppConfig
