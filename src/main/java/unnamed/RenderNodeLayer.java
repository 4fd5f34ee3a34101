/*
 * Wraps one platform RenderNode as a graphics layer. Setters such as setAlpha store the value in a
 * field that the matching getter returns, and push it to the node through RenderNodeCompat or
 * RenderNodeFactory helpers. Blend mode, color filter and requested layer type share one lazily
 * made Paint and together pick the node's layer in updateLayerType. Clip-to-bounds and outline
 * together pick two node flags in updateClipState. record() points the shared DrawContext canvas
 * at the node's recording canvas while a block draws, and draw() replays the result onto a target
 * canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;

public final class RenderNodeLayer implements GraphicsLayerApi {
    public final DrawContext drawState;
    public final DrawParams drawParams;
    public final RenderNode renderNode;
    /**
     * Packed size stored by setSizeAndPosition and handed to the draw scope in record. It stays 0
     * until that call, so a layer recorded before sizing gets a zero size.
     */
    public long size;
    public long position;
    public long pivotOffset;
    public float cameraDistance;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float translationX;
    public float translationY;
    public float ambientShadowColor;
    public float pivotX;
    public float scaleX;
    public float alpha;
    public int blendMode;
    public ColorFilterValue colorFilter;
    public int layerType;
    /**
     * Created on the first setBlendMode or setColorFilter and passed to every layer-type call. It
     * stays null until one of those runs.
     */
    public android.graphics.Paint paint;
    public boolean clipToBounds;
    public boolean hasOutline;
    /**
     * clipApplied and shadowApplied cache the flags last sent by updateClipState, so an unchanged
     * flag is not sent to the node again.
     */
    public boolean clipApplied;
    public boolean shadowApplied;
    /**
     * Created on the first getMatrix call and reused on every later call.
     */
    public android.graphics.Matrix matrix;

    public RenderNodeLayer() {
        DrawContext holder = new DrawContext();
        DrawParams params = new DrawParams();
        this.drawState = holder;
        this.drawParams = params;
        this.renderNode = RenderNodeCompat.createNode();
        this.size = 0L;
        android.graphics.RenderNode node = this.renderNode;
        RenderNodeCompat.setFlag$ui_release(node);
        int i = 0;
        // Layer type 0 is applied before any Paint exists, so this first call passes a null paint.
        this.applyLayerType(node, i);
        float scaleValue = 1.0f;
        this.pivotX = scaleValue;

        // 3 is the value updateLayerType compares the blend mode against as SRC_OVER, so a new
        // layer's blend mode does not force type 1.
        int src = 3;
        this.blendMode = src;
        this.scaleX = scaleValue;
        this.alpha = scaleValue;
        long color = ColorValue.Unspecified;
        this.position = color;
        this.pivotOffset = color;

        this.cameraDistance = 8.0f;
        this.layerType = i;
    }

    @Override
    public final int getLayerType() {
        return this.layerType;
    }
    @Override
    public final Matrix getMatrix() {
        // The same Matrix instance is refilled from the node on every call. A caller that keeps it
        // will see it change on the next call.
        Matrix m = this.matrix;
        if (m == null) {
            m = new Matrix();
            this.matrix = m;
        }
        this.renderNode.getMatrix(m);
        return m;
    }

    @Override
    public final void setAmbientShadowColor(float f) {
        this.ambientShadowColor = f;
        RenderNodeFactory.applyTranslationY(this.renderNode, f);
    }

    @Override
    public final float getAmbientShadowColor() {
        return ambientShadowColor;
    }

    @Override
    public final void setAlpha(float f) {
        this.alpha = f;
        RenderNodeCompat.setAlphaValue(this.renderNode, f);
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final int getBlendMode() {
        return this.blendMode;
    }

    @Override
    public final boolean hasDisplayList() {
        return renderNode.hasDisplayList();
    }

    @Override
    public final void setBlendMode(int value) {
        this.blendMode = value;
        // The Paint is shared with setColorFilter. A blend mode other than 3 makes updateLayerType
        // pick layer type 1.
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        paint.setBlendMode(CoroutineHelper.toBlendMode(value));
        updateLayerType();
    }

    @Override
    public final void setCameraDistance(float distance) {
        this.cameraDistance = distance;
        RenderNodeCompat.setCameraDistanceValue(this.renderNode, distance);
    }

    @Override
    public final float getCameraDistance() {
        return this.cameraDistance;
    }

    @Override
    public final void setClipToBounds(boolean clip) {
        this.clipToBounds = clip;
        this.updateClipState();
    }

    @Override
    public final void setColorFilter(ColorFilterValue colorFilterValue) {
        this.colorFilter = colorFilterValue;
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        // A null filter value clears the paint's filter.
        android.graphics.ColorFilter nativeFilter = null;
        if (colorFilterValue != null) {
            nativeFilter = colorFilterValue.nativeFilter;
        }
        paint.setColorFilter(nativeFilter);
        updateLayerType();    // ... repeat the layer type logic since it depends on the color filter and blend mode
    }

    @Override
    public final ColorFilterValue getColorFilter() {
        return this.colorFilter;
    }

    @Override
    public final void setLayerType(int layerType) {
        // The requested type is stored as given, and getLayerType keeps returning it.
        // updateLayerType may still apply type 1 to the node instead.
        this.layerType = layerType;
        updateLayerType();
    }

    @Override
    public final float getRotationX() {
        return rotationX;
    }

    @Override
    public final void setRotationX(float f) {
        this.rotationX = f;
        RenderNodeCompat.setRotationXValue(this.renderNode, f);
    }

    @Override
    public final float getRotationY() {
        return rotationY;
    }

    @Override
    public final void setRotationY(float rotation) {
        this.rotationY = rotation;
        RenderNodeCompat.setRotationYValue(this.renderNode, rotation);
    }

    @Override
    public final float getRotationZ() {
        return this.rotationZ;
    }

    @Override
    public final void setRotationZ(float f) {
        this.rotationZ = f;
        RenderNodeCompat.setRotationZValue(this.renderNode, f);
    }

    @Override
    public final float getScaleX() {
        return scaleX;
    }

    @Override
    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
        RenderNodeCompat.setScaleXValue(this.renderNode, scaleX);
    }

    @Override
    public final float getTranslationX() {
        return translationX;
    }

    @Override
    public final void setTranslationX(float translationX) {
        this.translationX = translationX;
        RenderNodeCompat.setTranslationXValue(renderNode, translationX);
    }

    @Override
    public final float getTranslationY() {
        return translationY;
    }

    @Override
    public final void setTranslationY(float translationY) {
        this.translationY = translationY;
        RenderNodeCompat.setTranslationYValue(this.renderNode, translationY);
    }

    @Override
    public final float getPivotX() {
        return pivotX;
    }

    @Override
    public final void setPivotX(float px) {
        this.pivotX = px;
        RenderNodeCompat.setPivotX(this.renderNode, px);
    }

    @Override
    public final long getPivotOffset() {
        return pivotOffset;
    }

    @Override
    public final void setPivotOffset(long packedPivotOffset) {
        // Both packed halves NaN: no explicit pivot
        if ((packedPivotOffset & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            RenderNodeCompat.resetPivotOffset(renderNode);
        } else {
            // Otherwise the high 32 bits carry the x pivot's float bits and the low 32 bits carry
            // the y pivot's.
            RenderNodeCompat.setPivotOffsetX(renderNode, Float.intBitsToFloat((int) (packedPivotOffset >> 32)));
            RenderNodeCompat.setPivotOffsetY(renderNode, Float.intBitsToFloat((int) (packedPivotOffset & 0xFFFFFFFFL)));
        }
    }

    @Override
    public final long getPosition() {
        return position;
    }

    @Override
    public final void setPosition(long position) {
        this.position = position;
        RenderNodeCompat.setAmbientShadowColorValue(renderNode, UiHelpers2.colorToArgbInt(position));
    }

    @Override
    public final void setSize(long size) {
        this.pivotOffset = size;
        RenderNodeFactory.applySpotShadowColor(renderNode, UiHelpers2.colorToArgbInt(size));
    }

    @Override
    public final void setSizeAndPosition(int left, int top, long size) {
        // size packs width in the high 32 bits and height in the low 32. For example, left 10, top
        // 20, width 100 and height 50 give bounds 10, 20, 110, 70.
        RenderNodeCompat.setPositionAndSize(renderNode,
                left,
                top,
                left + ((int) (size >> 32)),
                top + ((int) (size & 0xFFFFFFFFL)));
        // Keeps the size for record, which sets it on the draw scope, so size the layer before
        // recording.
        this.size = Comparisons.packedSize(size);
    }

    @Override
    public final void setOutline(Outline outline, long cornerRadius) {
        RenderNodeCompat.setOutlineValue(renderNode, outline);
        // A null outline counts as none, which lets clipToBounds clip directly again.
        hasOutline = (outline != null);
        updateClipState();
    }

    @Override
    public final void discardDisplayList() {
        renderNode.discardDisplayList();
    }

    public final void updateClipState() {
        // The two flags are never both true. clipToBounds with no outline sets the first,
        // clipToBounds with an outline sets the second, and clipToBounds false clears both.
        boolean clip = this.clipToBounds && !this.hasOutline;
        boolean shadow = this.clipToBounds && this.hasOutline;
        // Each flag is compared with the last value sent, so the node is called only on a change.
        // For example, setting an outline while clipToBounds is true turns the first flag off and
        // the second on.
        if (clip != this.clipApplied) {
            this.clipApplied = clip;
            RenderNodeFactory.applyClipToBounds(this.renderNode, clip);
        }
        if (shadow != this.shadowApplied) {
            this.shadowApplied = shadow;
            RenderNodeCompat.setHasShadow(this.renderNode, shadow);
        }
    }

    public final void applyLayerType(RenderNode node, int type) {
        // Type 1 sets a hardware layer. Type 2 sets a software layer followed by resetLayer, and
        // any other value sets a software layer followed by clearLayer. Each branch uses the
        // current paint.
        if (MediaUtils.intsEqual(type, 1)) {
            RenderNodeCompat.setHardwareLayer(node, paint);
            RenderNodeCompat.clearLayer(node);
        } else if (MediaUtils.intsEqual(type, 2)) {
            RenderNodeCompat.setSoftwareLayer(node, paint);
            RenderNodeCompat.resetLayer(node);
        } else {
            RenderNodeCompat.setSoftwareLayer(node, paint);
            RenderNodeCompat.clearLayer(node);
        }
    }
    
    public final void updateLayerType() {
        int HARDWARE = 1;
        int SRC_OVER = 3;
        // Type 1 is forced when it is requested, when the blend mode doesn't match 3, or when any
        // color filter is set. For example, layerType 2 with a filter applies 1, and clearing the
        // filter returns to 2.
        if (MediaUtils.intsEqual(this.layerType, HARDWARE) 
                || !CompatClassLoader.matchesMode(this.blendMode, SRC_OVER)
                || this.colorFilter != null) {
            this.applyLayerType(this.renderNode, HARDWARE);
        } else {
            this.applyLayerType(this.renderNode, this.layerType);
        }
    }

    @Override
    public final void record(Density density, LayoutDirection layoutDirection, DrawBlock drawBlock, LambdaDispatcher block) {
        DrawParams params = this.drawParams;
        // beginRecording is paired with endRecording in the finally block, so the node leaves
        // recording state even if the block throws.
        RecordingCanvas canvas = this.renderNode.beginRecording();
        try {
            DrawContext holder = this.drawState;
            // The shared holder's canvas is swapped to the recording canvas so drawing through it
            // lands in this node. The previous canvas is put back after the block returns.
            Canvas previousCanvas = holder.holder.canvas;
            holder.holder.canvas = canvas;
            DrawScope scope = params.drawScope;
            scope.setDensity(density);
            scope.setLayoutDirection(layoutDirection);
            scope.drawBlock = drawBlock;
            scope.setSize(this.size);
            scope.setCanvasHolder(holder.holder);
            // The block receives the DrawParams whose scope was just set up with density,
            // direction, draw block, size and canvas holder.
            block.invoke(params);
            holder.holder.canvas = previousCanvas;
        } finally {
            this.renderNode.endRecording();
        }
    }

    @Override
    public final void draw(DrawCommands sink) {
        // Replays the node's recorded content onto the canvas behind sink; hasDisplayList reports
        // whether anything was recorded.
        Canvas target = CanvasProvider.canvasFor(sink);
        target.drawRenderNode(this.renderNode);
    }

    @Override
    public final void resetRenderEffect() {
        // RenderNode render effects exist only from API 31, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= 31) {
            RenderEffectApi.clearRenderEffect(this.renderNode);
        }
    }

}
