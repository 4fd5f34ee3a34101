package unnamed

import android.graphics.Bitmap

// What BitmapFetcher.fetchBitmap answers, under its names and AvatarLoader's.

/** The image loaded as an Android bitmap. */
class BitmapResult(val bitmap: Bitmap)

/** Nothing to load: the network or the art host failed (a NetworkException or LogoException in the causes). */
object BitmapUnavailable

/** The load failed otherwise, or gave something other than a bitmap. */
object BitmapFetchFailed

typealias BitmapSuccess = BitmapResult
typealias BitmapMissing = BitmapUnavailable
typealias BitmapEmpty = BitmapFetchFailed
