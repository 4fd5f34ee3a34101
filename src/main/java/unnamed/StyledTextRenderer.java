/*
 * Draws one block of styled text, or a prepared bitmap, onto a Canvas. The constructor reads theme
 * line spacing and derives a density-scaled edge size. Callers must set the public fields first:
 * layouts, colours, edge type, position and bitmap. draw then reuses the same three paints on
 * every call.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Objects;

public final class StyledTextRenderer {
    public final TextPaint textPaint;
    public final Paint backgroundPaint;
    public final Paint bitmapPaint;
    public final float lineSpacingExtra;
    public final float lineSpacingMultiplier;
    public final float shadowRadius;
    public final float shadowOffset;
    public final float outlineWidth;
    public float textSizePx;
    public int backgroundColor;
    public int textColor;
    public int edgeType;
    public int edgeColor;
    public int defaultVerticalPadding;
    public Layout.Alignment textAlignment;
    public CharSequence text;
    public StaticLayout layout;
    public StaticLayout seedLayout;
    public Bitmap bitmap;
    public Rect bitmapRect;
    public int maxTextWidth;
    public int maxTextHeight;
    public float textSize;
    public int textGravity;
    public int windowColor;
    public float windowBorderTextRatio;
    public float verticalTextFraction;
    public float scaleXAdjustment;
    public float scaleYAdjustment;
    public float rotationDegrees;
    public int cuePosition;
    public int cuePositionAnchor;
    public int areaLeft;
    public int areaTop;
    public int areaRight;
    public int areaBottom;

    public StyledTextRenderer(Context paramContext) {
        TypedArray attributes = paramContext.obtainStyledAttributes(null,
                new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier}, 0, 0);
        // Missing attributes fall back to 0 px extra spacing and a 1.0 multiplier.
        this.lineSpacingExtra = (float)attributes.getDimensionPixelSize(0, 0);
        this.lineSpacingMultiplier = attributes.getFloat(1, 1.0F);
        attributes.recycle();
        // This is 2 px at 160 dpi, scaled by density and rounded: 320 dpi gives 4, 480 gives 6 and
        // 240 gives 3.
        this.outlineWidth = (float)Math.round(2.0F * (float)paramContext.getResources().getDisplayMetrics().densityDpi / 160.0F);
        // Shadow blur and shadow offset both reuse the outline width.
        this.shadowRadius = this.outlineWidth;
        this.shadowOffset = this.shadowRadius;
        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setSubpixelText(true);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.bitmapPaint = new Paint();
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);
    }

    public final void draw(Canvas canvas, boolean drawText) {
        if (drawText) {
            Layout textLayout = this.layout;
            Layout edgeLayout = this.seedLayout;
            // Both layouts must be set or nothing is drawn; seedLayout is drawn for edges and
            // layout for the text on top.
            if (textLayout != null && edgeLayout != null) {
                int saveCount = canvas.save();
                // Moves the origin to (cuePosition, cuePositionAnchor), so the background and text
                // are drawn relative to that point.
                canvas.translate((float)this.cuePosition, (float)this.cuePositionAnchor);

                int padding;
                Paint paint;
                if (Color.alpha(this.backgroundColor) > 0) {
                    paint = this.backgroundPaint;
                    paint.setColor(this.backgroundColor);
                    // A transparent colour skips this rectangle. Otherwise the rectangle extends
                    // defaultVerticalPadding past the left and right of the layout width, but not
                    // above or below it.
                    padding = this.defaultVerticalPadding;
                    canvas.drawRect(0.0F - (float)padding, 0.0F,
                        (float)textLayout.getWidth() + (float)padding, (float)textLayout.getHeight(), paint);
                }

                paint = this.textPaint;
                // Type 1 strokes seedLayout in edgeColor as an outline before the fill pass. Type
                // 2 only installs a shadow, which the fill pass below draws.
                if (this.edgeType == 1) {
                    paint.setStrokeJoin(Paint.Join.ROUND);
                    paint.setStrokeWidth(this.outlineWidth);
                    paint.setColor(this.edgeColor);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    edgeLayout.draw(canvas);
                } else if (this.edgeType == 2) {
                    paint.setShadowLayer(this.shadowRadius, this.shadowOffset, this.shadowOffset, this.edgeColor);
                } else {
                    // Types 3 and 4 draw seedLayout with a shadow offset up and left, then leave a
                    // down-right shadow for the fill pass. Type 3 puts opaque white (-1) above and
                    // edgeColor below; type 4 swaps them.
                    if (this.edgeType == 3 || this.edgeType == 4) {
                        boolean raised;
                        if (this.edgeType == 3) {
                            raised = true;
                        } else {
                            raised = false;
                        }

                        int upperColor;
                        int lowerColor;
                        if (raised) {
                            upperColor = -1;
                        } else {
                            upperColor = this.edgeColor;
                        }

                        if (raised) {
                            lowerColor = this.edgeColor;
                        } else {
                            lowerColor = -1;
                        }

                        // Offsets are half the shadow radius, so radius 4 puts the upper shadow at
                        // (-2, -2) and the lower one at (2, 2).
                        float halfRadius = this.shadowRadius / 2.0F;
                        paint.setColor(this.textColor);
                        paint.setStyle(Paint.Style.FILL);
                        float negativeHalfRadius = -halfRadius;
                        paint.setShadowLayer(this.shadowRadius, negativeHalfRadius, negativeHalfRadius, upperColor);
                        edgeLayout.draw(canvas);
                        paint.setShadowLayer(this.shadowRadius, halfRadius, halfRadius, lowerColor);
                    }
                }

                // Colour and style are reset here because type 1 left the paint in edgeColor with
                // a stroke.
                paint.setColor(this.textColor);
                paint.setStyle(Paint.Style.FILL);
                textLayout.draw(canvas);
                // Clears the shadow so the shared textPaint carries none into the next draw.
                paint.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
                canvas.restoreToCount(saveCount);
            }
        } else {
            // The bitmap path throws NullPointerException when bitmap or bitmapRect is unset.
            Objects.requireNonNull(this.bitmapRect);
            Objects.requireNonNull(this.bitmap);
            // A null source rect draws the whole bitmap, scaled into bitmapRect with filtering.
            canvas.drawBitmap(this.bitmap, (Rect)null, this.bitmapRect, this.bitmapPaint);
        }
    }
}
