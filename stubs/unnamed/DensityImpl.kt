// Stand-in for androidx.compose.ui.unit.DensityImpl (the Density(density, fontScale) value) under its readable name.
package unnamed

/** A fixed density and font scale. */
class DensityImpl(private val densityValue: Float, private val fontScaleValue: Float) : Density {
    override fun getDensity(): Float = densityValue

    override fun getFontScale(): Float = fontScaleValue
}
