package unnamed

import android.content.Context

/**
 * What the app reads of the device it runs on (binding 262), from the application [context]. No
 * first-commit file reads the binding yet; its reads come with the callers that make them.
 */
class DeviceTraits(
    @JvmField val context: Context,
)
