/*
 * Defines a drawing surface that also provides density: it reports size, center and layout
 * direction, and offers draw calls for shapes, paths, outlines and images.
 */
package unnamed;

public interface DrawScopeCanvas extends Density {
    /**
     * Center and size come back as single long values, the same form the draw methods accept for
     * offsets, sizes and colors.
     */
    long getCenterPacked();

    CanvasContext getDensityScope();

    LayoutDirection getLayoutDirection();

    long getSizePacked();

    /**
     * Each draw call ends with alpha, a style, an optional color filter and an integer blend mode,
     * so callers control compositing the same way for every shape.
     */
    void drawArcShape(long color, float radius, long center, float alpha, ComposableLambdas style, ColorFilterValue colorFilter, int blendMode);

    void drawCircleShape(long color, long start, long end, float strokeWidth, int cap, float alpha, ColorFilterValue colorFilter, int blendMode);

    /**
     * Separate source and destination offset and size pairs let a part of the image be drawn into
     * a differently sized area, with filterQuality choosing the sampling.
     */
    void drawImageRect(Rect2 image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, ComposableLambdas style, ColorFilterValue colorFilter, int blendMode, int filterQuality);

    void drawLineShape(long color, long topLeft, long size, float alpha, ComposableLambdas style, ColorFilterValue colorFilter, int blendMode);

    void drawOutlineImage(OutlineShape shape, long color, float alpha, ComposableLambdas style, ColorFilterValue colorFilter, int blendMode);

    void drawOutlinePath(OutlineShape shape, PathHandle brush, float alpha, ComposableLambdas style, ColorFilterValue colorFilter, int blendMode);

    void drawPathShape(PathHandle brush, long topLeft, long size, float alpha, ComposableLambdas style, ColorFilterValue colorFilter, int blendMode);

    void drawRectFill(long color, long topLeft, long size, long cornerRadius, ComposableLambdas style, float alpha, ColorFilterValue colorFilter, int blendMode);

    void drawSweepArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, ComposableLambdas style, ColorFilterValue colorFilter, int blendMode);
}
