package unnamed

/**
 * What the licence screen shows about this device for support: the app version, the device model,
 * the kind of device ("Android TV" or "Fire TV") and, once a licence is stored, a short reference
 * to it ([deviceId]).
 */
data class DeviceInfo(
    val appVersion: String,
    val model: String,
    val deviceType: String,
    val deviceId: String?,
)
