package unnamed

import android.content.ContentResolver
import android.provider.Settings

/** Reads the device settings the licence clock needs through the app's content resolver. */
class ContentResolverReader(private val resolver: ContentResolver) {
    /** How many times the device has booted, or null where the platform does not count boots. */
    fun bootCount(): Int? = try {
        Settings.Global.getInt(resolver, Settings.Global.BOOT_COUNT)
    } catch (e: Settings.SettingNotFoundException) {
        null
    } catch (e: SecurityException) {
        null
    }
}
