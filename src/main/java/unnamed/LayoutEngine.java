/*
 * Declares eight void operations: four take no arguments, and the rest take text-field values,
 * ranges and rectangles; implementations decide their order.
 */
package unnamed;

public interface LayoutEngine {
    void clear();
    void clipPath(TextFieldValue start, ImeOptions endLayout, SegmentUpdate textField, TextField indexes);
    void drawLayer(TextFieldValue source, IndexMapper offset, WordRange dest, SearchQuery textLayoutResult, Rect2 topLeft, Rect2 topRight);
    void finish();
    void setBounds(Rect2 startEndBounds);
    void setMatrix(TextFieldValue startArray, TextFieldValue endArray);
    void start();
    void stop();
}
