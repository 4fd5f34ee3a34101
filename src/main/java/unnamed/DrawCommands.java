/*
 * Interface of canvas-style drawing calls: shape, text and image calls take a RawStreamData
 * argument, the color variants take an int color instead, and save, restore, transform, translate,
 * scale, resetMatrix, flush and endLayer carry no drawing payload.
 */
package unnamed;

public interface DrawCommands {
    void drawPath(DrawPath path, RawStreamData data);

    void drawPathWithColor(DrawPath path, int color);

    void transform(float[] matrix);

    void scale(float x, float y);

    /**
     * Line end points, like the circle's center and the image offsets and sizes, are each passed
     * as one long rather than as separate coordinates.
     */
    void drawLine(long start, long end, RawStreamData data);

    void drawRect(float left, float top, float right, float bottom, RawStreamData data);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, RawStreamData data);

    void flush();

    void endLayer();

    void drawImage(ImageData image, long offset, RawStreamData data);

    void drawImageRect(
        ImageData image,
        long srcOffset,
        long srcSize,
        long dstOffset,
        long dstSize,
        RawStreamData data
    );

    void fillRect(float left, float top, float right, float bottom, int color);

    void drawTextWithColor(Rect2 rect, int color);

    void drawText(Rect2 rect, RawStreamData data);

    void resetMatrix();

    void drawCircle(float radius, long center, RawStreamData data);

    void drawOval(float left, float top, float right, float bottom, float radiusX, float radiusY, RawStreamData data);

    void save();

    void restore();

    void translate(float dx, float dy);
}
