package unnamed

/**
 * The licence settings that the entitlement bindings, the licence screen and the update screen's
 * controller share: the public keys a licence token must be signed with, and the app variant the
 * licence is checked for.
 */
open class EntitlementConfig(
    val trustedKeys: List<TrackerValue>,
    val appVariant: AppVariant,
) {
    init {
        require(appVariant.name in AppVariant.supported) { "app must be one of ${AppVariant.supported}" }
    }
}

/**
 * The licence screen's view model's name for [EntitlementConfig]. The bindings make every instance
 * under this name ([LicenceConfig]), so it is also an EntitlementConfig for the update screen.
 */
class AppConfig(trustedKeys: List<TrackerValue>, appVariant: AppVariant) : EntitlementConfig(trustedKeys, appVariant)

/** The name the app's bindings give [EntitlementConfig]; what they build under it is an [AppConfig]. */
typealias LicenceConfig = AppConfig
