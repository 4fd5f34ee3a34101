package unnamed

import android.graphics.Bitmap

/**
 * A title logo loaded from the art host ([AvatarLoader]): the bitmap the details screens draw
 * ([a], as they read it) and its pixels for [LogoInkCheck].
 */
class LoadedAvatar(
    @JvmField val a: Bitmap,
    @JvmField val pixels: BitmapPixels,
) {
    val bitmap: Bitmap
        get() = a
}

/** A bitmap's ARGB pixels, read once, row by row. */
class BitmapPixels(bitmap: Bitmap) {
    val width: Int = bitmap.width
    val height: Int = bitmap.height
    val argb: IntArray = IntArray(width * height).also { bitmap.getPixels(it, 0, width, 0, 0, width, height) }

    fun pixel(x: Int, y: Int): Int = argb[y * width + x]
}

/** The part of a logo bitmap to show: pixel columns [left, right) and rows [top, bottom). */
data class TrimSpec(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    val width: Int
        get() = right - left

    val height: Int
        get() = bottom - top
}

/** [MetaTokens] as AvatarLoader's token source: the licence token that logo requests carry. */
typealias AvatarApi = MetaTokens

suspend fun MetaTokens.fetchToken(): String? = resolve()
