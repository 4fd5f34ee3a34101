/*
 * Blends two arrays of path segments for an Android TypeEvaluator, writing each interpolated
 * parameter into one reused array and returning that same array on every call.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class PathDataEvaluator implements TypeEvaluator {
    /** the pathData that will hold animated state */
    public PathSegment[] pathData;

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        PathSegment[] startPathData = (PathSegment[]) startValue;
        PathSegment[] endPathData = (PathSegment[]) endValue;

        // Start and end must pass canMorph, or evaluation throws before the reused array is
        // touched.
        if (!ComposeHelpers.canMorph(startPathData, endPathData)) {
            throw new IllegalArgumentException("Can't interpolate between" + " two incompatible pathData");
        }
        // Lazily construct the data object for animation on a particular path/object pair
        if (!ComposeHelpers.canMorph(pathData, startPathData)) {
            pathData = ComposeHelpers.deepCopyNodes(startPathData);
        }
        for (int i = 0; i < startPathData.length; i++) {
            PathSegment pathData = this.pathData[i];
            PathSegment startSegment = startPathData[i];
            PathSegment endSegment = endPathData[i];
            pathData.type = startSegment.type;
            for (int j = 0; j < startSegment.params.length; j++) {
                // Linear blend per parameter: fraction 0.25 between 10 and 30 gives 10*0.75 +
                // 30*0.25 = 15.
                pathData.params[j] = (startSegment.params[j] * (1 - fraction)) +
                        (endSegment.params[j] * fraction);
            }
        }
        return this.pathData;
    }
}
