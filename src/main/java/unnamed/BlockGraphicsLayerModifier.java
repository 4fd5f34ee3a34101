/*
 * Runs a caller-supplied block against a layer scope to decide what to draw, then draws that
 * layer, while passing measurement through unchanged. draw either computes the shape afresh or
 * reuses the shape and flag cached on the node frame. The fresh path shares one static LayerScope
 * held in ModifierBuilder across all instances, reset before each use, so the block must be done
 * with it before the next draw begins. Intrinsic sizes are answered by StringBuilders helpers, and
 * measure places the child at its own measured size.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends BaseEvent implements DrawModifier, LayoutModifier {
    public Function1 block;

    public BlockGraphicsLayerModifier(Function1 block) {
        this.block = block;
    }

    @Override
    public final void draw(DrawScope drawScope) {
        RenderShape renderShape;
        boolean hasLayer;
        // The frame from Comparisons.nodeOf with argument 2 supplies the cache flag, the cached
        // shape, and the density and size copied into the scope.
        Frame nodeOf = Comparisons.nodeOf(this, 2);
        boolean cached = nodeOf.cached;
        if (!cached) {
            LayerScope layerScope = ModifierBuilder.cachedLayerScope;
            // The scope is created on the first uncached draw; later draws reset the same object
            // so values set by an earlier block do not carry into this one.
            if (layerScope == null) {
                ModifierBuilder.cachedLayerScope = new LayerScope();
            } else {
                layerScope.reset();
            }
            LayerScope layerScope2 = ModifierBuilder.cachedLayerScope;
            Intrinsics.checkNotNull(layerScope2);
            layerScope2.density = nodeOf.layoutNode.density;
            layerScope2.size = Comparisons.toSize(nodeOf.size);
            StateSnapshot snapshot = SnapshotScopes.current();
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }
            // The block runs with the snapshot switched by makeCurrentNonObservable; the finally
            // restores the previous snapshot and its read observer even if the block throws.
            StateSnapshot previous = SnapshotScopes.makeCurrentNonObservable(snapshot);
            try {
                this.block.invoke(layerScope2);
            } finally {
                SnapshotScopes.restoreNonObservable(snapshot, previous, readObserver);
            }
            renderShape = layerScope2.layer;
            hasLayer = layerScope2.hasLayer;
        } else {
            renderShape = nodeOf.cachedShape;
            hasLayer = nodeOf.cachedDrawn;
        }
        // When no layer was produced, cached or fresh, nothing is drawn.
        if (!hasLayer) {
            return;
        }
        LayerRenderer.drawLayer(drawScope, renderShape);
    }

    @Override
    public final int minIntrinsicWidth(CacheTable cacheTable, Constraints constraints, int i) {
        return StringBuilders.minIntrinsicWidth(this, cacheTable, constraints, i);
    }

    @Override
    public final boolean isCompositionLocalConsumer() {
        return false;
    }

    @Override
    public final int maxIntrinsicWidth(CacheTable cacheTable, Constraints constraints, int i) {
        return StringBuilders.maxIntrinsicWidth(this, cacheTable, constraints, i);
    }

    @Override
    public final boolean isDrawing() {
        return false;
    }

    @Override
    public final int minIntrinsicHeight(CacheTable cacheTable, Constraints constraints, int i) {
        return StringBuilders.minIntrinsicHeight(this, cacheTable, constraints, i);
    }

    @Override
    public final int maxIntrinsicHeight(CacheTable cacheTable, Constraints constraints, int i) {
        return StringBuilders.maxIntrinsicHeight(this, cacheTable, constraints, i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Constraints constraints, long j) {
        // The child is measured with the incoming j value and the layout reports exactly the
        // child's size, so a 120 by 40 child gives a 120 by 40 result.
        Placeable placeable = constraints.measure(j);
        int width = placeable.width;
        int height = placeable.height;
        PlacementLambda placementLambda = new PlacementLambda(placeable, 9, this);
        return measureScope.layout(width, height, Alignment3.EMPTY, placementLambda);
    }

    @Override
    public final boolean isPointerInput() {
        return false;
    }

    @Override
    public final boolean isSemanticsNode() {
        return false;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }
}
