// Stand-in for androidx.compose.ui.graphics.Brush under the renamed name PaintBrush.
package unnamed;

/** What a shape or path is filled or stroked with: one colour ({@link FillBrush}) or a gradient ({@link GradientBrush}). Nothing is drawn. */
public abstract class PaintBrush {
}
