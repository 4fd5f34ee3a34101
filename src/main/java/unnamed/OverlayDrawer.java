/*
 * Function object for an on-air indicator. Case 0 rotates a graphics layer by startAngle. Any
 * other case draws a faint full ring plus a brighter quarter arc that starts 90 degrees before
 * startAngle.
 */
package unnamed;

public final class OverlayDrawer implements Function1 {
    public final float startAngle;
    public final int caseIndex;

    public OverlayDrawer(float startAngle, int caseIndex) {
        this.caseIndex = caseIndex;
        this.startAngle = startAngle;
    }

    @Override
    public final Object invoke(Object value) {

        switch ( caseIndex ) {
            case 0:
                LayerScope layerScope = (LayerScope) value;
                Intrinsics.A(layerScope, "$this$graphicsLayer");
                layerScope.setRotation(startAngle);
                return Unit.a;
            default: {
                DrawScopeCanvas scope = ((DrawScopeCanvas) value);
                Intrinsics.A(scope, "$this$Canvas");

                // Stroke width is 1.5 converted by scope.toPx, e.g. 3 px if the conversion scales
                // by 2.
                float qrActualBg = (float) 1.5;
                float onAirCoreSize = scope.toPx( qrActualBg );
                float onAirArcGap = onAirCoreSize / 2.0F;
                // The packed size holds the width bits in the high 32 bits and the height bits in
                // the low 32. Shrinking both by the stroke keeps the arc inside the canvas: e.g.
                // 100 × 100 with a 3 px stroke gives a 97 × 97 arc offset by 1.5 px.
                float onAirCanvasIdx = Float.intBitsToFloat( ( int ) ( scope.getSizePacked() >> 32 ) ) - onAirCoreSize;
                float onAirCanvasHeight = Float.intBitsToFloat( ( int ) ( scope.getSizePacked() & 4294967295L ) ) - onAirCoreSize;
                long arcSize = (long) Float.floatToRawIntBits( onAirCanvasIdx ) << 32 | Float.floatToRawIntBits( onAirCanvasHeight ) & 4294967295L;

                // Ring radius is half of the smaller side minus the stroke, e.g. (100 − 3) / 2 =
                // 48.5, drawn in the ring colour at alpha 0.22.
                StringBuilders.drawCircle(
                    scope, ColorValue.withAlpha( (float) 0.22, AnimationSpecs2.ringColor),
                    ( SizeMath.minDimension( scope.getSizePacked() ) - onAirCoreSize ) / (float) 2.0, 0L, new StrokeStyle( onAirCoreSize, 0.0F, 0, 0, 30 ), 108
                );

                StrokeStyle arcStroke = new StrokeStyle( onAirCoreSize, 0.0F, 1, 0, 26 );
                scope.drawSweepArc( ColorValue.withAlpha( (float) 0.6, AnimationSpecs2.ringColor), startAngle - (float) 90.0, (float) 90.0, (long) Float.floatToRawIntBits( onAirArcGap ) << 32 | Float.floatToRawIntBits( onAirArcGap ) & 4294967295L, arcSize, 1.0F, arcStroke, null, 3 );

                return Unit.a;
            }
        }
    }
}
