// Stand-in for androidx.compose.ui.graphics.Shape under the renamed name ShapeValue.
package unnamed;

/** Another name of {@link Shape}, as the settings screen types the rectangle shape. */
public class ShapeValue extends Shape {
    public ShapeValue() {
    }
}
