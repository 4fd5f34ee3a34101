package unnamed

/**
 * The check a loaded title logo must pass before the details screens draw it instead of the title
 * text. The ink is every pixel with an alpha of at least [INK_ALPHA]; the logo is shown trimmed to
 * the ink's bounds, fitted into a box of [BOX_WIDTH_DP] x [BOX_HEIGHT_DP]. It fails with NO_INK when
 * there is no ink, ASPECT when the ink is taller than wide (a picture, not a title), TOO_SMALL when
 * it would be shown less than [MIN_HEIGHT_DP] high, FEW_PIXELS when the ink has too little detail
 * to be shown at that size, and CONTRAST when it is too dark to read on the dark details screen.
 * The limits are this project's choice (the callers show only the verdicts).
 */
object LogoInkCheck {
    const val INK_ALPHA = 32
    const val BOX_WIDTH_DP = 440f
    const val BOX_HEIGHT_DP = 140f
    const val MIN_ASPECT = 1.0
    const val MIN_HEIGHT_DP = 36f
    const val MIN_INK_HEIGHT_PX = 24
    const val MIN_INK_PIXELS = 600
    const val MIN_LUMINANCE = 0.2

    fun check(logo: LoadedAvatar): LogoCheckResult {
        val pixels = logo.pixels
        var left = pixels.width
        var top = pixels.height
        var right = 0
        var bottom = 0
        var inkCount = 0
        var luminanceSum = 0.0
        for (y in 0 until pixels.height) {
            for (x in 0 until pixels.width) {
                val argb = pixels.pixel(x, y)
                val alpha = argb ushr 24
                if (alpha < INK_ALPHA) continue
                inkCount++
                luminanceSum += luminance(argb)
                if (x < left) left = x
                if (y < top) top = y
                if (x + 1 > right) right = x + 1
                if (y + 1 > bottom) bottom = y + 1
            }
        }
        if (inkCount == 0) return Failure(InkIssue.NO_INK)
        val trim = TrimSpec(left, top, right, bottom)
        val aspect = trim.width.toDouble() / trim.height
        if (aspect < MIN_ASPECT) return Failure(InkIssue.ASPECT)
        val widthDp = minOf(BOX_WIDTH_DP.toDouble(), BOX_HEIGHT_DP * aspect)
        val heightDp = (widthDp / aspect).toFloat()
        if (heightDp < MIN_HEIGHT_DP) return Failure(InkIssue.TOO_SMALL)
        if (trim.height < MIN_INK_HEIGHT_PX || inkCount < MIN_INK_PIXELS) return Failure(InkIssue.FEW_PIXELS)
        if (luminanceSum / inkCount < MIN_LUMINANCE) return Failure(InkIssue.CONTRAST)
        return Pass(trim, aspect, heightDp)
    }

    /** Relative luminance (0..1) of a pixel's colour, by the Rec. 709 weights. */
    private fun luminance(argb: Int): Double {
        val red = (argb shr 16 and 0xFF) / 255.0
        val green = (argb shr 8 and 0xFF) / 255.0
        val blue = (argb and 0xFF) / 255.0
        return 0.2126 * red + 0.7152 * green + 0.0722 * blue
    }
}
