/*
 * Wraps a platform RenderNode as a drawable layer; setters store each property in a field and also
 * push it to the node, so getters answer from the fields, not the node. Clipping, pivot and layer
 * type each depend on several inputs and are worked out again whenever one of those inputs
 * changes. Position and size arrive packed into a Long, with width in the high 32 bits and height
 * in the low 32 bits. drawInLayer records content into the node by pointing the owner canvas and
 * the shared draw state at the recording canvas for the length of the block. draw then replays the
 * node onto a display-list canvas.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class GraphicsLayerImpl(ownerView: OwnerView, val owner: DrawContext, val parentScope: DrawParams) : GraphicsLayerApi {

    companion object {
        // Set until the first layer has been created
        @JvmField
        val sFirstInit = AtomicBoolean(true)
    }

    /**
     * One node per layer; every property setter below writes through to it.
     */
    private val renderNode: RenderNode = RenderNode.create("Compose", ownerView)

    /**
     * Packed layer size, width in the high 32 bits and height in the low; it stays zero until the
     * first setPosition call, so pivot centering and the recording size use 0 by 0 before that.
     */
    private var size: Long = 0

    /**
     * Size of the outline; the recording canvas is made at least this large.
     */
    private var outlineSize: Long = 0

    init {
        // getAndSet flips the flag atomically, so only one constructed layer runs this block, even
        // if several are built at once.
        if (sFirstInit.getAndSet(false)) {
            // Exercise every RenderNode accessor once, on the first layer created
            renderNode.setScaleX(renderNode.getScaleX())
            renderNode.setScaleY(renderNode.getScaleY())
            renderNode.setTranslationX(renderNode.getTranslationX())
            renderNode.setTranslationY(renderNode.getTranslationY())
            renderNode.setElevation(renderNode.getElevation())
            renderNode.setRotation(renderNode.getRotation())
            renderNode.setRotationX(renderNode.getRotationX())
            renderNode.setRotationY(renderNode.getRotationY())
            renderNode.setCameraDistance(renderNode.getCameraDistance())
            renderNode.setPivotX(renderNode.getPivotX())
            renderNode.setPivotY(renderNode.getPivotY())
            renderNode.setClipToOutline(renderNode.getClipToOutline())
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.getAlpha())
            renderNode.isValid()
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            val sdk = Build.VERSION.SDK_INT
            // Shadow colour accessors are called only from API 28, and the display list is
            // discarded through a version-specific helper.
            if (sdk >= 28) {
                RenderNodeApi28.setSpotShadowColor(renderNode, RenderNodeApi28.getSpotShadowColor(renderNode))
                RenderNodeApi28.setAmbientShadowColor(renderNode, RenderNodeApi28.getAmbientShadowColor(renderNode))
            }
            if (sdk >= 24) {
                RenderNodeApi24.discardDisplayList(renderNode)
            } else {
                RenderNodeApi23.discardDisplayList(renderNode)
            }
            renderNode.setLayerType(0)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // Every layer, first or not, starts with bounds clipping off and the default layer type,
        // which matches clipToBoundsApplied starting false.
        renderNode.setClipToBounds(false)
        applyLayerType(0)
        LayerDefaults.defaultValue
    }

    /**
     * Last clip-to-bounds value sent to the node; applyClipping compares against it to skip repeat
     * node calls.
     */
    private var clipToBoundsApplied = false

    /**
     * Same role as clipToBoundsApplied, for clip-to-outline.
     */
    private var clipToOutlineApplied = false

    /**
     * Created on the first getMatrix call and reused afterwards.
     */
    private var matrixCache: Matrix? = null

    /**
     * Created lazily by blendMode or setColorFilter and shared by both; applyLayerType hands it to
     * the node even while it is still null.
     */
    private var layerPaint: Paint? = null

    /**
     * Color filter applied through the layer paint.
     */
    private var colorFilter: ColorFilterValue? = null

    /**
     * 1 renders into an offscreen layer, 2 disables overlapping rendering.
     */
    override var compositingStrategy: Int = 0
        set(value) {
            field = value
            // Any strategy change works out the layer type again, because a blend mode or color
            // filter may still force the offscreen layer.
            updateLayerType()
        }

    override fun setClip(value: Boolean) {
        // The flag is stored first so that applyClipping reads the new flag together with the
        // current outline state.
        clipEnabled = value
        applyClipping()
    }

    private var clipEnabled = false

    private var hasOutline = false

    override fun setOutline(outline: Outline?, outlineSize: Long) {
        // outlineSize only widens the recording canvas in drawInLayer; it does not change the node
        // bounds.
        this.outlineSize = outlineSize
        renderNode.setOutline(outline)
        // A null outline moves clipping back to bounds in the applyClipping call below.
        hasOutline = outline != null
        applyClipping()
    }

    /**
     * Chooses at most one clip kind: clip on with an outline clips to the outline, clip on without
     * one clips to bounds, and clip off clears both.
     */
    private fun applyClipping() {
        val shouldClip = clipEnabled && !hasOutline
        val clipToOutline = clipEnabled && hasOutline

        if (shouldClip != clipToBoundsApplied) {
            clipToBoundsApplied = shouldClip
            renderNode.setClipToBounds(shouldClip)
        }

        if (clipToOutline != clipToOutlineApplied) {
            clipToOutlineApplied = clipToOutline
            renderNode.setClipToOutline(clipToOutline)
        }
    }

    override fun setPosition(x: Int, y: Int, size: Long) {
        // Example: width 100 in the high word and height 50 in the low word, at x=10 and y=20,
        // give bounds 10, 20, 110, 70.
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        renderNode.setLeftTopRightBottom(x, y, x + width, y + height)
        // The pivot is recentered only when the size changes, so a move alone keeps it; with a
        // centered pivot the example above gives 50, 25.
        if (!PackedSize.equalsPacked(this.size, size)) {
            if (usePivotCenter) {
                renderNode.setPivotX(width / 2.0f)
                renderNode.setPivotY(height / 2.0f)
            }
            this.size = size
        }
    }

    /**
     * The default 3 is the value updateLayerType treats as needing no offscreen layer.
     */
    override var blendMode: Int = 3
        set(value) {
            // Equal values return early, so setting the same value again neither rebuilds the
            // paint's transfer mode nor touches the layer type.
            if (!BlendModes.isSame(field, value)) {
                field = value
                if (layerPaint == null) {
                    layerPaint = Paint()
                }
                layerPaint!!.xfermode = PorterDuffXfermode(
                    SharedUtils.toPorterDuffMode(value)
                )
                updateLayerType()
            }
        }

    @Suppress("DEPRECATION")
    private fun applyLayerType(layerStrategy: Int) {
        val node = renderNode
        // Every branch sends layerPaint again, so paint changes reach the node through this
        // method.
        if (CompositingStrategies.isSame(layerStrategy, 1)) {
            node.setLayerType(android.view.View.LAYER_TYPE_HARDWARE)
            node.setLayerPaint(layerPaint)
            node.setHasOverlappingRendering(true)
        } else if (CompositingStrategies.isSame(layerStrategy, 2)) {
            node.setLayerType(android.view.View.LAYER_TYPE_NONE)
            node.setLayerPaint(layerPaint)
            node.setHasOverlappingRendering(false)
        } else {
            node.setLayerType(android.view.View.LAYER_TYPE_NONE)
            node.setLayerPaint(layerPaint)
            node.setHasOverlappingRendering(true)
        }
    }

    /**
     * Renders into an offscreen layer unless the compositing strategy, the blend mode
     * and the color filter all allow drawing directly.
     */
    private fun updateLayerType() {
        // Example: strategy 2, blend mode 3 and no filter keep strategy 2, which gives no layer
        // and overlapping rendering off; the same inputs with any filter set give the hardware
        // layer.
        if (!CompositingStrategies.isSame(compositingStrategy, 1) &&
            BlendModes.isSame(blendMode, 3) &&
            colorFilter == null
        ) {
            applyLayerType(compositingStrategy)
        } else {
            applyLayerType(1)
        }
    }

    /**
     * Set by setPivot when it gets the centered marker; setPosition then recenters the pivot on
     * every size change.
     */
    private var usePivotCenter = false

    override fun discardDisplayList() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            RenderNodeApi24.discardDisplayList(renderNode)
        } else {
            RenderNodeApi23.discardDisplayList(renderNode)
        }
    }

    override fun setCameraDistance(distance: Float) {
        this.cameraDistance = distance
        // The node receives the negated distance, while the field and getter keep the value as
        // given.
        renderNode.setCameraDistance(-distance)
    }

    /**
     * 8 is only what the getter reports before the first set; the node keeps its own value until
     * then.
     */
    private var cameraDistance = 8f

    override fun getCameraDistance(): Float = cameraDistance

    override var alpha = 1f
        set(value) {
            field = value
            renderNode.setAlpha(value)
        }

    override fun setTranslationX(translationX: Float) {
        // The translation, elevation and rotation setters all cache their value, so their getters
        // never read back from the node.
        this.translationX = translationX
        renderNode.setTranslationX(translationX)
    }

    private var translationX = 0f

    override fun getTranslationX(): Float = translationX

    override fun setTranslationY(translationY: Float) {
        this.translationY = translationY
        renderNode.setTranslationY(translationY)
    }

    private var translationY = 0f

    override fun getTranslationY(): Float = translationY

    override fun setElevation(elevation: Float) {
        this.elevation = elevation
        renderNode.setElevation(elevation)
    }

    private var elevation = 0f

    override fun getElevation(): Float = elevation

    override fun setRotation(degrees: Float) {
        this.rotation = degrees
        renderNode.setRotation(degrees)
    }

    private var rotation = 0f

    override fun getRotation(): Float = rotation

    override fun setRotationX(degrees: Float) {
        this.rotationX = degrees
        renderNode.setRotationX(degrees)
    }

    private var rotationX = 0f

    override fun getRotationX(): Float = rotationX

    override fun setRotationY(degrees: Float) {
        this.rotationY = degrees
        renderNode.setRotationY(degrees)
    }

    private var rotationY = 0f

    override fun getRotationY(): Float = rotationY

    /**
     * Returns the same cached Matrix on every call, overwritten with the node's current transform,
     * so a caller that needs a snapshot must copy it.
     */
    override fun getMatrix(): Matrix {
        var cache = matrixCache
        if (cache == null) {
            cache = Matrix()
            matrixCache = cache
        }
        renderNode.getMatrix(cache)
        return cache
    }

    override fun setPivot(pivot: Long) {
        // Both packed coordinates are NaN: keep the pivot at the center of the layer
        if ((pivot and 0x7fffffff7fffffffL) == 9205357640488583168L) {
            usePivotCenter = true
            // Centers on the current packed size, so 100 by 50 gives 50, 25; before any
            // setPosition call the pivot is 0, 0.
            renderNode.setPivotX((size shr 32).toInt() / 2.0f)
            renderNode.setPivotY((size and 0xffffffffL).toInt() / 2.0f)
        } else {
            usePivotCenter = false
            // Otherwise the high and low 32 bits are float bit patterns for x and y, applied as
            // absolute pivot coordinates.
            renderNode.setPivotX(Float.fromBits((pivot shr 32).toInt()))
            renderNode.setPivotY(Float.fromBits((pivot and 0xffffffffL).toInt()))
        }
    }

    override var scaleX = 1f
        set(value) {
            field = value
            renderNode.setScaleX(value)
        }

    override var scaleY = 1f
        set(value) {
            field = value
            renderNode.setScaleY(value)
        }

    /**
     * Below API 28 the setter ignores new values, so the getter keeps returning this default.
     */
    private var spotShadowColor: Long = ColorValues.defaultShadowColor()

    override fun setSpotShadowColor(value: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spotShadowColor = value
            RenderNodeApi28.setSpotShadowColor(renderNode, ColorConversions.toArgb(value))
        }
    }

    override fun getSpotShadowColor(): Long = spotShadowColor

    private var ambientShadowColor: Long = ColorValues.defaultShadowColor()

    override fun setAmbientShadowColor(value: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ambientShadowColor = value
            RenderNodeApi28.setAmbientShadowColor(renderNode, ColorConversions.toArgb(value))
        }
    }

    override fun getAmbientShadowColor(): Long = ambientShadowColor

    override fun getColorFilterValue(): ColorFilterValue? = colorFilter

    override fun isValid(): Boolean = renderNode.isValid

    override fun setColorFilter(colorFilter: ColorFilterValue?) {
        this.colorFilter = colorFilter
        // A non-null filter always forces the hardware layer, whatever the strategy or blend mode.
        if (colorFilter != null) {
            applyLayerType(1)
            if (layerPaint == null) {
                layerPaint = Paint()
            }
            layerPaint!!.colorFilter = ColorFilterConversions.toAndroidColorFilter(colorFilter)
            // Sent again because applyLayerType above ran before the paint was created or its
            // filter was updated.
            renderNode.setLayerPaint(layerPaint)
        } else {
            // Only the filter is cleared, so any transfer mode from blendMode stays on the paint;
            // updateLayerType then drops the offscreen layer if nothing else needs it.
            layerPaint?.colorFilter = null
            updateLayerType()
        }
    }

    override fun flush() {}

    override fun draw(drawCommands: DrawCommands) {
        // The target canvas must be a DisplayListCanvas; otherwise the cast throws
        // ClassCastException.
        val canvas = CanvasProvider.nativeCanvas(drawCommands)
        (canvas as DisplayListCanvas).drawRenderNode(renderNode)
    }

    override fun drawInLayer(density: DensityScale, layoutDirection: LayoutDirectionValue, block: DrawBlock, content: LambdaDispatcher) {
        // Example: size 100 by 50 with outline size 120 by 40 records on a 120 by 50 canvas, so an
        // outline larger than the layer still has room.
        val recordingCanvas = renderNode.start(
            max((size shr 32).toInt(), (outlineSize shr 32).toInt()),
            max((size and 0xffffffffL).toInt(), (outlineSize and 0xffffffffL).toInt())
        )
        try {
            val canvasHolder = owner
            // The owner's canvas wrapper is pointed at the recording canvas, so content drawn
            // through it lands in this node.
            val previousCanvas = canvasHolder.getAndroidCanvas().getInternalCanvas()
            canvasHolder.getAndroidCanvas().setInternalCanvas(recordingCanvas as Canvas)
            val canvas = canvasHolder.getAndroidCanvas()
            val scope = parentScope
            val layerSize = SizeConversions.toSize(size)
            // All five draw-state values are captured before they are replaced, so the finally
            // block can put them back even if content throws.
            val previousDensity = scope.getDrawState().getDensity()
            val previousLayoutDirection = scope.getDrawState().getLayoutDirection()
            val previousDrawCanvas = scope.getDrawState().getCanvas()
            val previousSize = scope.getDrawState().getSize()
            val previousBlock = scope.getDrawState().getLayer()
            val drawState = scope.getDrawState()
            drawState.setDensity(density)
            drawState.setLayoutDirection(layoutDirection)
            drawState.setCanvas(canvas)
            drawState.setSize(layerSize)
            drawState.setLayer(block)
            // The save and restore pair stops any clip or transform left by content from leaking
            // past this layer.
            canvas.save()
            try {
                content.invoke(scope)
            } finally {
                canvas.restore()
                val restoredState = scope.getDrawState()
                restoredState.setDensity(previousDensity)
                restoredState.setLayoutDirection(previousLayoutDirection)
                restoredState.setCanvas(previousDrawCanvas)
                restoredState.setSize(previousSize)
                restoredState.setLayer(previousBlock)
            }
            // Puts the wrapper's previous canvas back after content returns normally.
            canvasHolder.getAndroidCanvas().setInternalCanvas(previousCanvas)
        } finally {
            // end is always paired with start, even when drawing throws.
            renderNode.end(recordingCanvas)
        }
    }
}
