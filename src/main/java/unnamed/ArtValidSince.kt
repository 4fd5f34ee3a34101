package unnamed

import android.content.Context

/**
 * The art cache's floor (binding 194, ArtCache's settings function; the first commit builds it as
 * kind 6 of the context task and calls it clearArt): the time, in epoch milliseconds, this app was
 * last installed or updated. ArtCache reads it once (ArtCacheMinValidTime) and counts a time as
 * valid only from it on (isValidTime). 0 when the package manager does not know the app.
 */
class ArtValidSince(private val context: Context) : U20 {
    override fun invoke(): Any = try {
        context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
    } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
        0L
    }
}
