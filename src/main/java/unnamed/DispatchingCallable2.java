/*
 * Packs fourteen small actions into one zero-argument callable. The $arity tag picks a branch in
 * get() (cases 0 to 12 plus a default), and the two stored operands are cast to whatever types
 * that branch needs. The three-argument constructor takes any tag. The back-stack constructor
 * fixes tag 11, so get() forwards the entry to the handler. Branches cover input routing,
 * drag-driven selection updates, bounds lookup, draw and listener callbacks, state writes, a
 * node-chain walk, a layout pass and locating a settings data store file.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.LinkedHashSet;

/**
 * The tag and both operands are final and set only by the constructors, so each instance performs
 * one fixed action every time get() runs.
 */
public final class DispatchingCallable2 extends LambdaBase implements Clock2 {
    /**
     * Branch selector read by get(): 0 to 12 pick a case, and any other value reaches the default
     * branch.
     */
    public final int $arity;
    public final Object receiverObject;
    public final Object rightHandSide;

    /**
     * The boolean is not used. The tag is fixed at 11, so get() passes navBackStackEntry2 to the
     * handler's handleEntry.
     */
    public DispatchingCallable2(BackStackHandler backStackHandler, NavBackStackEntry2 navBackStackEntry2, boolean z) {
        super(0);
        this.$arity = 11;
        this.receiverObject = backStackHandler;
        this.rightHandSide = navBackStackEntry2;
    }

    @Override
    public final Object get() {
        // Each branch casts the operands to its own types, so a tag paired with mismatched
        // operands fails with ClassCastException only when get() runs, not at construction.
        switch (this.$arity) {
            case 0:
                return InputRouter.handleKey((InputRouter) this.receiverObject, (KeyEvent) this.rightHandSide);
            case 1:
                return InputRouter.handleMotion((InputRouter) this.receiverObject, (MotionEvent) this.rightHandSide);
            case 2:
                // Measures how far each drag coordinate moved since the last call. A missing
                // source or missing previous value counts as zero, e.g. lastX 10 and a read of 14
                // give deltaX 4, while lastX null gives 0.
                DragSession dragSession = (DragSession) this.receiverObject;
                SelectionController selectionController = (SelectionController) this.rightHandSide;
                FloatSource floatSource = dragSession.xSource;
                FloatSource floatSource2 = dragSession.ySource;
                Float f = dragSession.lastX;
                Float f2 = dragSession.lastY;
                float deltaY = 0.0f;
                float deltaX = floatSource != null && f != null ? ((Number) floatSource.reader.read()).floatValue() - f.floatValue() : 0.0f;
                if (floatSource2 != null && f2 != null) {
                    deltaY = ((Number) floatSource2.reader.read()).floatValue() - f2.floatValue();
                }
                // Only a nonzero move refreshes handle bounds and selection. Otherwise the branch
                // goes straight to recording positions.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    int nodeIndex = selectionController.indexFor(dragSession.pointerId);
                    NodeRecord nodeRecord = (NodeRecord) selectionController.nodeTree().nodeAt(selectionController.startNodeId);
                    if (nodeRecord != null) {
                        // Bounds refresh is best-effort: an IllegalStateException here is
                        // swallowed, so the end handle, the redraw and the selection update still
                        // run.
                        try {
                            AccessibilityHelper accessibilityHelper = selectionController.startHelper;
                            if (accessibilityHelper != null) {
                                accessibilityHelper.node.setBoundsInScreen(selectionController.boundsOf(nodeRecord));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    NodeRecord nodeRecord2 = (NodeRecord) selectionController.nodeTree().nodeAt(selectionController.endNodeId);
                    if (nodeRecord2 != null) {
                        try {
                            AccessibilityHelper accessibilityHelper2 = selectionController.endHelper;
                            if (accessibilityHelper2 != null) {
                                accessibilityHelper2.node.setBoundsInScreen(selectionController.boundsOf(nodeRecord2));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    // Redraws after both handle bounds have been refreshed.
                    selectionController.view.invalidate();
                    // The dragged node's record decides whether positions are stored and the node
                    // dispatched. A missing record, info or layout node skips that step without
                    // error.
                    NodeRecord nodeRecord3 = (NodeRecord) selectionController.nodeTree().nodeAt(nodeIndex);
                    if (nodeRecord3 != null) {
                        NodeInfo nodeInfo = nodeRecord3.info;
                        if (nodeInfo != null) {
                            AutofillParams autofillParams = nodeInfo.layoutNode;
                            if (autofillParams != null) {
                                if (floatSource != null) {
                                    selectionController.startSelection.set(nodeIndex, floatSource);
                                }
                                if (floatSource2 != null) {
                                    selectionController.endSelection.set(nodeIndex, floatSource2);
                                }
                                selectionController.dispatchNode(autofillParams);
                            }
                        }
                    }
                }
                // Positions are recorded even when nothing moved, reading each source again, so
                // the next call measures its delta from this read.
                if (floatSource != null) {
                    dragSession.lastX = (Float) floatSource.reader.read();
                }
                if (floatSource2 != null) {
                    dragSession.lastY = (Float) floatSource2.reader.read();
                }
                return Unit.INSTANCE;
            case 3:
                // Prefers bounds from the supplied provider. Otherwise it falls back to a rect
                // built from 0L and the frame node's required size, only while the frame's layout
                // state is attached, and returns null if not.
                Clock2 clock2 = (Clock2) this.receiverObject;
                Rect2 bounds = clock2 != null ? (Rect2) clock2.get() : null;
                if (bounds != null) {
                    return bounds;
                }
                Frame frame = (Frame) this.rightHandSide;
                if (!frame.getLayoutState().attached) {
                    frame = null;
                }
                if (frame != null) {
                    return CoroutineUtilsKt.of(0L, Comparisons.requireSize(frame.node));
                }
                return null;
            case 4:
                ((DrawCallbackNode) this.receiverObject).onDraw.invoke((DrawScope) this.rightHandSide);
                return Unit.INSTANCE;
            case 5:
                ListenerTracker tracker = ((TrackerConstraint) this.receiverObject).tracker;
                TrackerListener listener = (TrackerListener) this.rightHandSide;
                Intrinsics.requireArg(listener, "listener");
                // Removal and the emptiness check happen under the tracker's lock. Tracking stops
                // only when this call actually removed the listener, so removing an unknown
                // listener from an already empty set does not stop tracking again.
                synchronized (tracker.lock) {
                    // Stop tracking once the last listener is gone
                    if (((LinkedHashSet) tracker.listeners).remove(listener) && ((LinkedHashSet) tracker.listeners).isEmpty()) {
                        tracker.stopTracking();
                    }
                }
                return Unit.INSTANCE;
            case 6:
                ((DialogNavigator) this.receiverObject).onBackPressed((NavBackStackEntry2) this.rightHandSide, false);
                return Unit.INSTANCE;
            case 7:
                ((ConnectionState) this.receiverObject).value = PaddingModifier.resolve((SourceProvider) this.rightHandSide, DefaultPolicy2.DEFAULT);
                return Unit.INSTANCE;
            case 8:
                StateSource stateSource = (StateSource) this.rightHandSide;
                ((ConnectionState) this.receiverObject).value = stateSource.getDispatchState();
                return Unit.INSTANCE;
            case 9:
                ((FlowCollector) this.receiverObject).handle((BaseEvent) this.rightHandSide);
                return Unit.INSTANCE;
            case 10:
                // Walks the chain only when the sentinel's aggregate mask has bit 8. Each node
                // carrying bit 8 seeds a traversal that applies state to StateModifierNode
                // instances and expands AggregateNode children.
                NodeChain nodeChain = ((AutofillParams) this.receiverObject).chain;
                if ((nodeChain.sentinel.aggregateMask & 8) != 0) {
                    for (BaseEvent finalNode = nodeChain.firstNode; finalNode != null; finalNode = finalNode.nextNode) {
                        if ((finalNode.kindMask & 8) != 0) {
                            BaseEvent current = finalNode;
                            StateStack stack = null;
                            while (current != null) {
                                if (current instanceof StateModifierNode) {
                                    StateModifierNode stateModifierNode = (StateModifierNode) current;
                                    boolean needsInit = stateModifierNode.needsInit();
                                    ConnectionState state = (ConnectionState) this.rightHandSide;
                                    // A node needing init gets a fresh StateHolder2 written into
                                    // the shared state, replacing any earlier holder. A
                                    // needsUpdate node marks whichever holder is current as dirty,
                                    // which requires state.value to already be a StateHolder2 or
                                    // the cast fails.
                                    if (needsInit) {
                                        StateHolder2 stateHolder2 = new StateHolder2();
                                        state.value = stateHolder2;
                                        stateHolder2.initialized = true;
                                    }
                                    if (stateModifierNode.needsUpdate()) {
                                        ((StateHolder2) state.value).dirty = true;
                                    }
                                    stateModifierNode.applyState((StateUpdate) state.value);
                                } else if ((current.kindMask & 8) != 0 && (current instanceof AggregateNode)) {
                                    // Scans the children for bit 8. The first match becomes
                                    // current without touching the stack. On a second match, the
                                    // pending current and each later match are pushed onto a stack
                                    // created lazily with room for 16. E.g. children A, C
                                    // matching: A is pushed, then C, so C is popped first.
                                    BaseEvent baseEvent = ((AggregateNode) current).children;
                                    int i = 0;
                                    while (baseEvent != null) {
                                        if ((baseEvent.kindMask & 8) != 0) {
                                            i++;
                                            if (i == 1) {
                                                current = baseEvent;
                                            } else {
                                                if (stack == null) {
                                                    stack = new StateStack(new BaseEvent[16]);
                                                }
                                                if (current != null) {
                                                    stack.push(current);
                                                    current = null;
                                                }
                                                stack.push(baseEvent);
                                            }
                                        }
                                        baseEvent = baseEvent.nextSibling;
                                    }
                                    // Exactly one match continues with that child directly. Zero
                                    // or several matches fall through to take the next pending
                                    // node from the stack.
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                current = Comparisons.popOrNull(stack);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 11:
                ((BackStackHandler) this.receiverObject).handleEntry((NavBackStackEntry2) this.rightHandSide);
                return Unit.INSTANCE;
            case 12:
                // Runs the configuration function on the shared static default pass, then compares
                // the shape and flag it produced with the frame's current ones. Fields of that
                // pass carry over between calls.
                LayoutPass layoutPass = Frame.DEFAULT_CONTEXT;
                ((Function1) this.receiverObject).invoke(layoutPass);
                Frame frame2 = (Frame) this.rightHandSide;
                boolean shapeChanged = frame2.currentShape != layoutPass.shape;
                boolean oldFlag = frame2.currentFlag;
                boolean newFlag = layoutPass.flag;
                boolean flagChanged = oldFlag != newFlag;
                if (shapeChanged || flagChanged) {
                    frame2.currentShape = layoutPass.shape;
                    frame2.currentFlag = newFlag;
                    // Resets the measurer only after the first pass, and only if the flag flipped
                    // or the flag is set and the shape changed. E.g. flag stays false and shape
                    // changes: new values stored, no reset.
                    if (frame2.initialized && (flagChanged || (newFlag && shapeChanged))) {
                        frame2.measurer.reset();
                    }
                }
                // Set after the comparison, so the very first pass never resets the measurer.
                frame2.initialized = true;
                // Measures with the possibly updated shape and stores the result back on the
                // shared pass.
                layoutPass.result = layoutPass.shape.measure(layoutPass.widthSpec, layoutPass.heightSpec, layoutPass.constraints);
                return Unit.INSTANCE;
            default:
                // Any unlisted tag resolves a data store file with a fixed settings name for the
                // Context operand.
                return ItemMapper.getDataStoreFile((Context) this.receiverObject, "dordavan_settings");
        }
    }

    /**
     * General constructor: i selects the branch in get(), and obj and obj2 become the two
     * operands.
     */
    public DispatchingCallable2(Object obj, int i, Object obj2) {
        super(0);
        this.$arity = i;
        this.receiverObject = obj;
        this.rightHandSide = obj2;
    }
}
