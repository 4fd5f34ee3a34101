/*
 * Draw scope that forwards every drawing call and unit conversion to one owned DrawParams, and
 * also drives the per-node draw pass. recordNode points the shared DrawScope's density, layout
 * direction, canvas, size and layer at one node's values and sets currentNode. It then runs that
 * node's draw with this scope and afterwards restores the previous values. While that draw runs,
 * drawContent2 finds the draw nodes below currentNode and records each one through the owner's
 * shared draw scope, or asks the node's coordinator to draw when none is found. drawContent2
 * therefore depends on recordNode having set a current node.
 */
package unnamed;

public final class DelegatingContentDrawScope implements DrawScopeCanvas {
    /**
     * Holds all drawing and density state. Its identityPolicy field is the DrawScope whose canvas,
     * size and layer recordNode swaps for each node.
     */
    public final DrawParams delegateScope;
    /**
     * Node currently being drawn. It is null until recordNode sets it, and drawContent2 throws
     * while it is null.
     */
    public DrawNode currentNode;

    @Override
    public final DrawScope getDensityScope() {
        // Density queries go to the scope's identityPolicy, while drawing calls go to the
        // DrawParams itself.
        return this.delegateScope.identityPolicy;
    }

    public DelegatingContentDrawScope() {
        this.delegateScope = new DrawParams();
    }

    @Override
    public final void drawRectFill(long color, long topLeft, long size, long cornerRadius, StrokeStyle style, float alpha, ColorFilterValue colorFilter, int blendMode) {
        this.delegateScope.drawRectFill(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode);
    }

    @Override
    public final float toDpValue(long value) {
        return DensityDefaults.toDpValue(value, this.delegateScope);
    }

    @Override
    public final int roundToPx(float value) {
        return DensityDefaults.roundToPx(value, this.delegateScope);
    }

    @Override
    public final void drawCircleShape(long color, long start, long end, float strokeWidth, int cap, float alpha, ColorFilterValue colorFilter, int blendMode) {
        this.delegateScope.drawCircleShape(color, start, end, strokeWidth, cap, alpha, colorFilter, blendMode);
    }

    @Override
    public final long getCenterPacked() {
        return this.delegateScope.getCenterPacked();
    }

    @Override
    public final void drawPathShape(PaintBrush brush, long topLeft, long size, float alpha, StrokeStyle style, ColorFilterValue colorFilter, int blendMode) {
        this.delegateScope.drawPathShape(brush, topLeft, size, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final long toSize(long value) {
        return DensityDefaults.toSize(value, this.delegateScope);
    }

    @Override
    public final float toPxValue(long value) {
        return DensityDefaults.toPxValue(value, this.delegateScope);
    }

    @Override
    public final void drawImageRect(Rect2 image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, StrokeStyle style, ColorFilterValue colorFilter, int blendMode, int filterQuality) {
        this.delegateScope.drawImageRect(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter, blendMode, filterQuality);
    }

    public final void drawContent2() {
        DrawParams scope = this.delegateScope;
        // The canvas is read once, before any child is recorded, so every child below draws onto
        // the canvas that was current for this node.
        DrawCommands canvas = scope.identityPolicy.getCanvas();
        DrawNode drawNode = this.currentNode;
        if (drawNode == null) {
            throw StringUtils.illegalState("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }
        // The draw node is treated as a chain node so its links and kind bits can be read; a node
        // of another type fails the cast.
        BaseEvent modifierNode = (BaseEvent) drawNode;
        // The search starts at the child of this node's node field and moves down through child
        // links.
        BaseEvent next = modifierNode.node.child;
        // Look for the next draw node below this one, stopping at the first layout node.
        search: {
            // An aggregateKindSet without bit 4 means nothing further down can draw, so the search
            // is skipped and next is cleared. Inside the loop, bit 2 ends the search with no
            // result, and bit 4 keeps next and jumps past the clearing step.
            if (next != null && (next.aggregateKindSet & 4) != 0) {
                for (; next != null; next = next.child) {
                    int kindSet = next.kindSet;
                    if ((kindSet & 2) != 0) {
                        break;
                    }
                    if ((kindSet & 4) != 0) {
                        break search;
                    }
                }
            }
            // Reached when no draw node turned up before a layout node or before the end of the
            // chain.
            next = null;
        }
        // A found node may be an AggregateNode that delegates to several draw nodes, so the loop
        // expands delegates depth-first using a stack.
        if (next != null) {
            StateStack stack = null;
            while (next != null) {
                if (next instanceof DrawNode) {
                    DrawNode nextDrawNode = (DrawNode) next;
                    // Every recorded child shares the layer currently installed on the scope.
                    DrawBlock layer = (DrawBlock) scope.identityPolicy.layer;
                    // Each child is sized by its own coordinator's measured size rather than by
                    // this scope's size.
                    Frame coordinator = Comparisons.requireCoordinator(nextDrawNode, 4);
                    long size = Comparisons.toSize(coordinator.measuredSize);
                    LayoutTreeNode layoutNode = coordinator.layoutNode;
                    ((ComposeHostView) OwnerLookup.requireOwner(layoutNode)).getSharedDrawScope().recordNode(canvas, size, coordinator, nextDrawNode, layer);
                } else if ((next.kindSet & 4) != 0 && next instanceof AggregateNode) {
                    BaseEvent delegate = ((AggregateNode) next).firstDelegate;
                    int count = 0;
                    for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 4) != 0) {
                            if (++count == 1) {
                                next = delegate;
                            } else {
                                if (stack == null) {
                                    // The stack is allocated lazily with room for 16 entries, only
                                    // when an aggregate has two or more drawing delegates.
                                    stack = new StateStack(new BaseEvent[16]);
                                }
                                if (next != null) {
                                    stack.add(next);
                                    next = null;
                                }
                                stack.add(delegate);
                            }
                        }
                    }
                    // Only a single match skips the pop and continues with that delegate. With
                    // zero or several matches, the next node comes from the stack, and the loop
                    // ends once that yields null.
                    if (count == 1) {
                        continue;
                    }
                }
                next = Comparisons.pop(stack);
            }
        } else {
            // No draw node lies below, so the coordinator that owns this node draws the rest
            // instead.
            Frame coordinator = Comparisons.requireCoordinator(drawNode, 4);
            // If this node is its coordinator's tail, the wrapped coordinator is drawn instead,
            // and it must be non-null.
            if (coordinator.getTail() == modifierNode.node) {
                coordinator = coordinator.wrapped;
                Intrinsics.checkNotNull(coordinator);
            }
            coordinator.draw(canvas, (DrawBlock) scope.identityPolicy.layer);
        }
    }

    /**
     * Nests safely: a node's draw may call drawContent2, which calls recordNode for deeper nodes,
     * and each level puts back exactly the state its caller had.
     */
    public final void recordNode(DrawCommands drawCommands, long size, Frame frame, DrawNode drawNode, DrawBlock drawBlock) {
        // The previous node is kept so it can be reinstated after this node draws and the
        // enclosing drawContent2 still sees its own node.
        DrawNode previousNode = this.currentNode;
        this.currentNode = drawNode;
        LayoutDirection layoutDirection = frame.layoutNode.layoutDirection;
        DrawParams scope = this.delegateScope;
        Density previousDensity = scope.identityPolicy.getDensity();
        DrawScope drawScope = scope.identityPolicy;
        LayoutDirection previousLayoutDirection = drawScope.getLayoutDirection();
        DrawCommands previousCanvas = drawScope.getCanvas();
        long previousSize = drawScope.getSize();
        DrawBlock previousBlock = (DrawBlock) drawScope.layer;
        // The frame itself serves as the density source for this node's conversions.
        drawScope.setDensity(frame);
        drawScope.setLayoutDirection(layoutDirection);
        drawScope.setCanvas(drawCommands);
        drawScope.setSize(size);
        drawScope.layer = drawBlock;
        // save pairs with restore in the finally block, so transforms or clips a node applies do
        // not reach nodes drawn after it, even when draw throws.
        drawCommands.save();
        try {
            drawNode.draw(this);
        } finally {
            drawCommands.restore();
            drawScope.setDensity(previousDensity);
            drawScope.setLayoutDirection(previousLayoutDirection);
            drawScope.setCanvas(previousCanvas);
            drawScope.setSize(previousSize);
            drawScope.layer = previousBlock;
        }
        this.currentNode = previousNode;
    }

    @Override
    public final float getDensity() {
        return this.delegateScope.getDensity();
    }

    public final void drawRoundRectInternal(PaintBrush brush, long topLeft, long size, long cornerRadius, float alpha, StrokeStyle style, ColorFilterValue colorFilter, int blendMode) {
        DrawParams drawParams = this.delegateScope;
        // topLeft, size and cornerRadius each pack two floats, with the high 32 bits as x, width
        // or x-radius and the low 32 bits as y, height or y-radius. The rectangle is left=x,
        // top=y, right=x+width, bottom=y+height. For example, topLeft (10,20) with size (30,40)
        // draws from 10,20 to 40,60. The paint is built from the brush, style, alpha, filter and
        // blend mode.
        drawParams.kind.canvas.drawRoundRect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)) + Float.intBitsToFloat((int) (size & 4294967295L)), Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) (cornerRadius & 4294967295L)), drawParams.configurePaint(brush, style, alpha, colorFilter, blendMode, 1));
    }

    @Override
    public final long getSizePacked() {
        return this.delegateScope.identityPolicy.getSize();
    }

    @Override
    public final long toSp(float value) {
        return this.delegateScope.toSp(value);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // Layout direction is read from delegateScope.kind, whereas size and canvas come from
        // identityPolicy.
        return this.delegateScope.kind.layoutDirection;
    }

    @Override
    public final void drawOutlinePath(ShapePath path, PaintBrush brush, float alpha, StrokeStyle style, ColorFilterValue colorFilter, int blendMode) {
        this.delegateScope.drawOutlinePath(path, brush, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final void drawArcShape(long color, float radius, long center, float alpha, StrokeStyle style, ColorFilterValue colorFilter, int blendMode) {
        this.delegateScope.drawArcShape(color, radius, center, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final float intToDp(int value) {
        return this.delegateScope.intToDp(value);
    }

    @Override
    public final void drawOutlineImage(ShapePath path, long color, float alpha, StrokeStyle style, ColorFilterValue colorFilter, int blendMode) {
        this.delegateScope.drawOutlineImage(path, color, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final float toDp(float value) {
        // Pixels become dp by dividing by density; for example, 30 px at density 3 is 10 dp.
        return value / this.delegateScope.getDensity();
    }

    @Override
    public final void drawSweepArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, StrokeStyle style, ColorFilterValue colorFilter, int blendMode) {
        this.delegateScope.drawSweepArc(color, startAngle, sweepAngle, topLeft, size, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final float getFontScale() {
        return this.delegateScope.getFontScale();
    }

    @Override
    public final void drawLineShape(long color, long topLeft, long size, float alpha, StrokeStyle style, ColorFilterValue colorFilter, int blendMode) {
        this.delegateScope.drawLineShape(color, topLeft, size, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final long toDpSize(long value) {
        return DensityDefaults.toDpSize(value, this.delegateScope);
    }

    @Override
    public final float toPx(float value) {
        // dp become pixels by multiplying by density; for example, 10 dp at density 2.5 is 25 px.
        return value * this.delegateScope.getDensity();
    }
}
