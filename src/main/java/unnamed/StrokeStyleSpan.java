/*
 * Character span that applies the fill or stroke settings of a ComposableLambdas style to the
 * TextPaint whenever updateDrawState is called.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final ComposableLambdas style;

    public StrokeStyleSpan(ComposableLambdas composableLambdas) {
        this.style = composableLambdas;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // A null paint is left alone. A style matching FillStyle.INSTANCE under Intrinsics.u sets
        // FILL, and any style that is not a StrokeStyle throws IllegalState.
        if (textPaint != null) {
            FillStyle fill = FillStyle.INSTANCE;
            ComposableLambdas style = this.style;
            if (Intrinsics.u(style, fill)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            if (style instanceof StrokeStyle) {
                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setStrokeWidth(((StrokeStyle) style).width);
                textPaint.setStrokeMiter(((StrokeStyle) style).miter);
                textPaint.setStrokeJoin(ConnectionFieldList.toPaintJoin(((StrokeStyle) style).join));
                int i = ((StrokeStyle) style).cap;
                // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; any other code falls back to
                // BUTT.
                textPaint.setStrokeCap(ComposeHelpers.valueEquals(i, 0) ? Paint.Cap.BUTT : ComposeHelpers.valueEquals(i, 1) ? Paint.Cap.ROUND : ComposeHelpers.valueEquals(i, 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                ((StrokeStyle) style).getClass();
                // Any earlier path effect on the paint is cleared for strokes.
                textPaint.setPathEffect(null);
                return;
            }
            throw new IllegalState(0);
        }
    }
}
