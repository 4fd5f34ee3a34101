/*
 * Converts a packed color between two color spaces by going through XYZ, with an optional
 * per-component scale for white-point adaptation. The four-argument constructor takes all parts as
 * given. The other constructor swaps any space whose id matches ColorModels.SRGB for
 * ModifierBuilder.asStandardSpace of it, and builds a scale only when i is 3. The transform method
 * reads the channels, converts them with connectionSpace, applies the scale, and finishes with
 * destinationSpace.fromXyz.
 */
package unnamed;

public class ColorTransform {
    public final ColorSpaceHolder connectionSpace;
    public final float[] componentScale;
    public final ColorSpaceHolder destinationSpace;
    public final ColorSpaceHolder sourceSpace;

    public ColorTransform(ColorSpaceHolder sourceSpace, ColorSpaceHolder connectionSpace, ColorSpaceHolder destinationSpace, float[] componentScale) {
        this.sourceSpace = sourceSpace;
        this.connectionSpace = connectionSpace;
        this.destinationSpace = destinationSpace;
        this.componentScale = componentScale;
    }

    /**
     * The resulting fields are as follows: connectionSpace is the possibly swapped first argument,
     * destinationSpace is the possibly swapped second argument, and sourceSpace is the unswapped
     * second argument. sourceSpace is later passed as the last argument to fromXyz.
     */
    public ColorTransform(ColorSpaceHolder colorSpaceHolder, ColorSpaceHolder destinationColorSpace, int i) {
        float[] array = null;
        ColorSpaceHolder asStandardSpace = ColorModels.same(colorSpaceHolder.id, ColorModels.SRGB) ? ModifierBuilder.asStandardSpace(colorSpaceHolder) : colorSpaceHolder;
        ColorSpaceHolder asStandardSpace2 = ColorModels.same(destinationColorSpace.id, ColorModels.SRGB) ? ModifierBuilder.asStandardSpace(destinationColorSpace) : destinationColorSpace;
        // For any i other than 3, componentScale stays null and transform skips scaling.
        if (i == 3) {
            boolean z = ColorModels.same(colorSpaceHolder.id, ColorModels.SRGB);
            boolean z2 = ColorModels.same(destinationColorSpace.id, ColorModels.SRGB);
            // exactly one side is RGB: scale by the ratio of the white points
            if ((!z || !z2) && (z || z2)) {
                // Whichever side matched must be an RgbColorSpace, or this cast throws. When both
                // or neither side match, the branch is skipped.
                RgbColorSpace other = (RgbColorSpace) (z ? colorSpaceHolder : destinationColorSpace);
                float[] array2 = Comparisons.whitePoint;
                ReferenceWhite whitePoint = other.whitePoint;
                float[] fArr;
                if (z) {
                    fArr = whitePoint.toArray();
                } else {
                    fArr = array2;
                }
                if (z2) {
                    array2 = whitePoint.toArray();
                }
                // Each component is numerator white over denominator white. The matching side uses
                // the RGB space's white point and the other side uses Comparisons.whitePoint. For
                // example, 0.96 over 0.95 gives about 1.0105.
                array = new float[]{fArr[0] / array2[0], fArr[1] / array2[1], fArr[2] / array2[2]};
            }
        }
        this.sourceSpace = destinationColorSpace;
        this.connectionSpace = asStandardSpace;
        this.destinationSpace = asStandardSpace2;
        this.componentScale = array;
    }

    public long transform(long color) {
        float red = ColorValue.red(color);
        float green = ColorValue.green(color);
        float blue = ColorValue.blue(color);
        float alpha = ColorValue.alpha(color);
        ColorSpaceHolder connectionSpace = this.connectionSpace;
        // The long packs two floats: bits 63..32 hold the first value and bits 31..0 the second. Z
        // is fetched by a separate call.
        long packed = connectionSpace.toXyPacked(red, green, blue);
        float intBitsToFloat = Float.intBitsToFloat((int) (packed >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (packed & 4294967295L));
        float XyzZColorSpace = connectionSpace.toZ(red, green, blue);
        float[] fArr = this.componentScale;
        if (fArr != null) {
            intBitsToFloat *= fArr[0];
            intBitsToFloat2 *= fArr[1];
            XyzZColorSpace *= fArr[2];
        }
        return this.destinationSpace.fromXyz(intBitsToFloat, intBitsToFloat2, XyzZColorSpace, alpha, this.sourceSpace);
    }
}
