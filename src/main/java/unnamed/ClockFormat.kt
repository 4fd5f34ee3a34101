package unnamed

import android.content.Context

/**
 * The device's clock format (binding 263), read from the system settings through the application
 * [context]. No first-commit file reads the binding yet; its reads come with the callers that make
 * them.
 */
class ClockFormat(
    @JvmField val context: Context,
)
