/*
 * Works out a height range for text that shows a given number of lines. Two sample strings are
 * measured once with the merged style, and the results are kept as a base height and a per-line
 * increment. Each later call scales these by the line count and clamps the result against the
 * given constraints.
 */
package unnamed;

public final class TextSizeCalculator {
    public final LayoutDirection context;
    public final TextStyle2 fontFamily;
    public final Density density;
    public final FontFamily2 locale;
    public final TextStyle2 measurer;
    public float baseSize;
    public float scaleFactor;

    public static TextSizeCalculator instance;

    public TextSizeCalculator(LayoutDirection layoutDirection, TextStyle2 textStyle2, Density density, FontFamily2 fontFamily2) {
        this.context = layoutDirection;
        this.fontFamily = textStyle2;
        this.density = density;
        this.locale = fontFamily2;
        // Depends on fontFamily and context being assigned on the lines above.
        this.measurer = Processor.merge(fontFamily, context);
        // NaN marks the measurements as not yet taken, which triggers measurement on the first
        // computeFontSize call.
        this.scaleFactor = Float.NaN;
        this.baseSize = Float.NaN;
    }

    public final long computeFontSize(int maxLines, long measuredSize) {
        float baseSize = this.baseSize;
        float scaleFactor = this.scaleFactor;
        if (Float.isNaN(baseSize) || Float.isNaN(scaleFactor)) {
            String firstSample = FontSizeKeys.first;
            long constraints = ConstraintsFactory.createDefault(0, 0, 15);
            Density density = this.density;
            baseSize = TextLayouts.measure(firstSample, measurer, constraints, density, locale, null, 1, 96).getHeight();
            String secondSample = FontSizeKeys.second;
            long constraints2 = ConstraintsFactory.createDefault(0, 0, 15);
            // scaleFactor is the second sample's height minus the first's. Both are cached so
            // later calls skip measuring.
            scaleFactor = TextLayouts.measure(secondSample, measurer, constraints2, density, locale, null, 2, 96).getHeight() - baseSize;
            this.baseSize = baseSize;
            this.scaleFactor = scaleFactor;
        }

        int computedHeight;

        if (maxLines != 1) {
            // Height is base plus scaleFactor for each extra line. For example, base 20,
            // scaleFactor 18 and maxLines 3 give 56, which is cut to 50 if the max height is 50.
            computedHeight = Math.round((baseSize + scaleFactor * (maxLines - 1)));
            // maxLines of 0 or less gives base minus a multiple of scaleFactor, which can be
            // negative and is raised to 0.
            if (computedHeight < 0) {
                computedHeight = 0;
            }
            int measuredMaxHeight = ConstraintBits.getMaxHeight(measuredSize);
            if (computedHeight > measuredMaxHeight) {
                computedHeight = measuredMaxHeight;
            }
        } else {
            // A single line uses the incoming minimum height unchanged, with no measuring.
            computedHeight = ConstraintBits.getMinHeight(measuredSize);
        }

        int maxHeight = ConstraintBits.getMaxHeight(measuredSize);
        int minWidth = ConstraintBits.getMinWidth(measuredSize);
        int maxWidth = ConstraintBits.getMaxWidth(measuredSize);

        // The width range and the max height come from measuredSize. Only the minimum height is
        // replaced.
        long constraintsUnpacked = ConstraintsFactory.create(minWidth, maxWidth, computedHeight, maxHeight);
        return constraintsUnpacked;
    }
}
