/*
 * Painter that crossfades from first to second over durationMs, timing the fade from the first
 * frame it draws. Each unfinished frame draws first at a start alpha and second at an alpha scaled
 * by the elapsed fraction, with both layers centred and sized through interpolator. Once progress
 * reaches 1, first is dropped and later frames draw only second. The alpha and color filter set on
 * this painter are kept in state and applied to both layers.
 */
package unnamed;

public final class CrossfadePainter extends Painter {
    /**
     * When only one child has a specified intrinsic size, true reports that size instead of
     * unspecified.
     */
    public final boolean fallbackToSingle;
    /**
     * When true, the outgoing layer fades out while the incoming one fades in; otherwise the
     * outgoing layer stays at the painter alpha.
     */
    public final boolean reverse;
    public final AnimatableInt progressCounter;
    public boolean finished;
    /**
     * Set lazily on the first draw, so the fade starts when drawing starts rather than at
     * construction.
     */
    public TimeStamp startTime;
    /**
     * Nulled once the fade finishes, so it is no longer drawn.
     */
    public Painter first;
    public final Painter second;
    public final LongCombiner interpolator;
    public final ObservableFloatState alpha = new ObservableFloatState(1.0f);
    public final LayoutState2 colorFilter;
    public final int durationMs;

    public CrossfadePainter(Painter painter, Painter painter2, LongCombiner longCombiner, int i, boolean z, boolean z2) {
        this.first = painter;
        this.second = painter2;
        this.interpolator = longCombiner;
        this.durationMs = i;
        this.reverse = z;
        this.fallbackToSingle = z2;
        this.progressCounter = new AnimatableInt(0);
        this.colorFilter = ComposeHelpers.createMutableState(null);
    }

    @Override
    public final boolean applyAlpha(float f) {
        this.alpha.setFloatValue(f);
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilterValue colorFilterValue) {
        this.colorFilter.setValue(colorFilterValue);
        return true;
    }

    // 9205357640488583168L is the packed unspecified size.
    @Override
    public final long getIntrinsicSize() {
        long firstSize;
        long secondSize;
        Painter painter = this.first;
        if (painter != null) {
            firstSize = painter.getIntrinsicSize();
        } else {
            // A missing painter counts as size 0, not unspecified, so it still counts as
            // specified. It adds nothing to the maximum below.
            firstSize = 0;
        }
        Painter painter2 = this.second;
        if (painter2 != null) {
            secondSize = painter2.getIntrinsicSize();
        } else {
            secondSize = 0;
        }
        boolean hasFirst = firstSize != 9205357640488583168L;
        boolean hasSecond = secondSize != 9205357640488583168L;
        if (hasFirst && hasSecond) {
            // Takes the larger width and the larger height; for example, 100x50 and 80x120 give
            // 100x120.
            return ComposerUtils.packSize(Math.max(SizeUtils.widthOf(firstSize), SizeUtils.widthOf(secondSize)), Math.max(SizeUtils.heightOf(firstSize), SizeUtils.heightOf(secondSize)));
        }
        if (this.fallbackToSingle) {
            if (hasFirst) {
                return firstSize;
            }
            if (hasSecond) {
                return secondSize;
            }
        }
        return 9205357640488583168L;
    }

    @Override
    public final void onDraw(DelegatingContentDrawScope drawScope) {
        boolean finished = this.finished;
        ObservableFloatState alphaState = this.alpha;
        Painter painter = this.second;
        // After the fade, only second is drawn, at the painter alpha.
        if (finished) {
            drawLayer(drawScope, painter, alphaState.getFloatValue());
            return;
        }
        TimeStamp timeStamp = this.startTime;
        long start;
        if (timeStamp != null) {
            start = timeStamp.value;
        } else {
            start = ElapsedClock.elapsedNanos();
            this.startTime = new TimeStamp(start);
        }
        // Progress is left unclamped here so that the end can be detected below. For example, an
        // elapsed value of 150 with durationMs 300 gives 0.5; with alpha 1, second then draws at
        // 0.5, and first draws at 0.5 when reverse is set or at 1 otherwise.
        float progress = (float) DurationUtils.toDouble(TimeStamp.elapsedSince(start)) / this.durationMs;
        float fraction = AppHelpers2.clamp(progress, 0.0f, 1.0f);
        float endAlpha = alphaState.getFloatValue() * fraction;
        float startAlpha = this.reverse ? alphaState.getFloatValue() - endAlpha : alphaState.getFloatValue();
        this.finished = progress >= 1.0f;
        drawLayer(drawScope, this.first, startAlpha);
        drawLayer(drawScope, painter, endAlpha);
        // First is released after the last blended frame, so the next draw takes the finished
        // branch.
        if (this.finished) {
            this.first = null;
            return;
        }
        AnimatableInt animatableInt = this.progressCounter;
        // Writes a new state value on every unfinished frame; the writes stop once the fade has
        // finished.
        animatableInt.setValue(animatableInt.getValue() + 1);
    }

    public final void drawLayer(DelegatingContentDrawScope drawScope, Painter painter, float f) {
        long drawSize;
        // Nothing is drawn for a missing painter or for an alpha of zero or below.
        if (painter == null || f <= 0.0f) {
            return;
        }
        long size = drawScope.getSizePacked();
        long intrinsicSize = painter.getIntrinsicSize();
        // Unless both sizes are specified, the layer fills the canvas. Otherwise its intrinsic
        // size is scaled by the factor that interpolator derives from the intrinsic and canvas
        // sizes.
        if (intrinsicSize == 9205357640488583168L || SizeUtils.isUnspecified(intrinsicSize) || size == 9205357640488583168L || SizeUtils.isUnspecified(size)) {
            drawSize = size;
        } else {
            drawSize = MiscUtilsKt.multiplyPacked(intrinsicSize, this.interpolator.combine(intrinsicSize, size));
        }
        LayoutState2 colorFilterState = this.colorFilter;
        // An unspecified canvas size gives nothing to centre against, so the layer is drawn with
        // no inset.
        if (size == 9205357640488583168L || SizeUtils.isUnspecified(size)) {
            painter.draw(drawScope, drawSize, f, (ColorFilterValue) colorFilterState.getValue());
            return;
        }
        // Insets by half the leftover space to centre the layer; for example, a 200x100 canvas and
        // a 100x100 draw size give dx 50 and dy 0.
        float dx = (SizeUtils.widthOf(size) - SizeUtils.widthOf(drawSize)) / 2.0f;
        float dy = (SizeUtils.heightOf(size) - SizeUtils.heightOf(drawSize)) / 2.0f;
        DrawParams drawParams = drawScope.delegateScope;
        ((CanvasTransform) drawParams.drawContext.transform).inset(dx, dy, dx, dy);
        // The finally block reverses the inset even if draw throws, so the shared transform is
        // unchanged for the next layer.
        try {
            painter.draw(drawScope, drawSize, f, (ColorFilterValue) colorFilterState.getValue());
        } finally {
            CanvasTransform transform = (CanvasTransform) drawParams.drawContext.transform;
            float negativeDx = -dx;
            float negativeDy = -dy;
            transform.inset(negativeDx, negativeDy, negativeDx, negativeDy);
        }
    }
}
