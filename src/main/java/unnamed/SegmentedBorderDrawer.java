/*
 * Draw lambda that paints up to five stroke pieces of an animated indicator from the current
 * values of four SegmentProgress states. A gap, expressed as a fraction of the canvas height, is
 * kept between neighbouring pieces, and a piece is skipped when nothing of it would remain.
 * direction and the two long values are passed through to drawSegment, the first long for pieces
 * 1, 3 and 5 and the second for pieces 2 and 4.
 */
package unnamed;

public final class SegmentedBorderDrawer extends LambdaBase implements UnaryFunction {
   public final int direction;
   public final SegmentProgress firstSegment;
   public final long firstSegmentDuration;
   public final SegmentProgress fourthSegment;
   public final SegmentProgress secondSegment;
   public final long secondSegmentDuration;
   public final float startOffset;
   public final SegmentProgress thirdSegment;

   public SegmentedBorderDrawer(int direction, float startOffset, SegmentProgress firstSegment, long firstSegmentDuration, SegmentProgress secondSegment, long secondSegmentDuration, SegmentProgress thirdSegment, SegmentProgress fourthSegment) {
      super(1);
      this.direction = direction;
      this.startOffset = startOffset;
      this.firstSegment = firstSegment;
      this.firstSegmentDuration = firstSegmentDuration;
      this.secondSegment = secondSegment;
      this.secondSegmentDuration = secondSegmentDuration;
      this.thirdSegment = thirdSegment;
      this.fourthSegment = fourthSegment;
   }

   // Draws the visible parts of the four animated segments, keeping a gap between them.
   @Override
   public final Object invoke(Object receiver) {
      DrawScopeCanvas canvas = (DrawScopeCanvas)receiver;
      // The canvas width is used as the stroke size handed to every drawSegment call.
      float strokeSize = SizeValue.width(canvas.getSizePacked());
      boolean firstDirection = ComposeHelpers.equalsInt(this.direction, 0);
      float offset = this.startOffset;
      // When direction is not 0 and the canvas is not wider than tall, the converted stroke size
      // is added to the offset before dividing. For example, an offset of 4, a converted stroke of
      // 8 and a converted height of 120 give a gap of 0.1.
      float gap = (!firstDirection && !(SizeValue.width(canvas.getSizePacked()) > SizeValue.height(canvas.getSizePacked())) ? offset + canvas.toPx(strokeSize) : offset) / canvas.toPx(SizeValue.height(canvas.getSizePacked()));
      SegmentProgress first = this.firstSegment;
      float firstValue = ((Number)first.state.getValue()).floatValue();
      float limit = 1.0F - gap;
      LayoutState2 firstState = first.state;
      // The first piece runs from the first value (shifted by the gap once above 0) up to 1. With
      // a gap of 0.1 and a value of 0.5, it spans 0.6 to 1.0.
      if (firstValue < limit) {
         ProgressIndicator.drawSegment(canvas, ((Number)firstState.getValue()).floatValue() > 0.0F ? ((Number)firstState.getValue()).floatValue() + gap : 0.0F,
               1.0F, this.firstSegmentDuration, strokeSize, this.direction);
      }

      float firstEnd = ((Number)firstState.getValue()).floatValue();
      SegmentProgress second = this.secondSegment;
      float firstGap = firstEnd - ((Number)second.state.getValue()).floatValue();
      LayoutState2 secondState = second.state;
      // The second piece spans from the second value up to the first, and is drawn only while the
      // first is ahead of it.
      if (firstGap > 0.0F) {
         ProgressIndicator.drawSegment(canvas, ((Number)firstState.getValue()).floatValue(), ((Number)secondState.getValue()).floatValue(), this.secondSegmentDuration, strokeSize, this.direction);
      }

      float secondValue = ((Number)secondState.getValue()).floatValue();
      SegmentProgress third = this.thirdSegment;
      // The third piece spans from the third value plus the gap up to the second value minus the
      // gap, or up to 1 once the second reaches 1.
      if (secondValue > gap) {
         ProgressIndicator.drawSegment(canvas, ((Number)third.state.getValue()).floatValue() > 0.0F ? ((Number)third.state.getValue()).floatValue() + gap : 0.0F,
               ((Number)secondState.getValue()).floatValue() < 1.0F ? ((Number)secondState.getValue()).floatValue() - gap : 1.0F,
               this.firstSegmentDuration, strokeSize, this.direction);
      }

      float thirdValue = ((Number)third.state.getValue()).floatValue();
      SegmentProgress fourth = this.fourthSegment;
      float thirdGap = thirdValue - ((Number)fourth.state.getValue()).floatValue();
      LayoutState2 fourthState = fourth.state;
      // The fourth piece spans from the fourth value up to the third, and is drawn only while the
      // third is ahead.
      if (thirdGap > 0.0F) {
         ProgressIndicator.drawSegment(canvas, ((Number)third.state.getValue()).floatValue(), ((Number)fourthState.getValue()).floatValue(), this.secondSegmentDuration, strokeSize, this.direction);
      }

      // The last piece runs from 0 up to the fourth value minus the gap, or up to 1 once the
      // fourth reaches 1.
      if (((Number)fourthState.getValue()).floatValue() > gap) {
         ProgressIndicator.drawSegment(canvas, 0.0F,
               ((Number)fourthState.getValue()).floatValue() < 1.0F ? ((Number)fourthState.getValue()).floatValue() - gap : 1.0F,
               this.firstSegmentDuration, strokeSize, this.direction);
      }

      return UnitResult.INSTANCE;
   }
}
