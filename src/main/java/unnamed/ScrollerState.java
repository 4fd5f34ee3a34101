/*
 * Bundles a scroller's mutable state. It holds observable flags and values made by
 * ComposeHelpers.createMutableState, a ClientSession seeded with empty text, and three LD adapters
 * bound to this instance. It also holds plain fields for the layout node and coordinates. The
 * one-letter accessors read or replace single states, and wrap raw longs in Sentinels when
 * writing.
 */
package unnamed;

public final class ScrollerState {
    public final ScrollerConfig constraintsHolder;
    public final LayoutState2 activeFlag;
    public final ClientSession layoutCache;
    public final LayoutState2 targetSize;
    public final LayoutState2 pivotSize;
    public final LayoutState2 measureResult;
    public final ScrollAnimator animationSpec;
    public final LayoutState2 enabledFlag;
    public final LayoutState2 loadState;
    public final RawStreamData pointerTracker;
    public final LD leftAdapter;
    public final LD rightAdapter;
    public final LD topAdapter;
    public final LayoutState2 visibleFlag;
    public final LayoutState2 attachedFlag;
    public final LayoutState2 hoverFlag;
    public final LayoutState2 focusFlag;
    public final LayoutState2 offsetState;
    public final LayoutState2 pressFlag;
    public final LayoutState2 dragFlag;
    public final ComposeNodeHolder measureScope;
    public GlyphRun layoutNode;
    public SelectionTracker nodeOwner;
    public boolean initialized;
    public V20 placementHandler;
    public TextBuffer densityState;
    public Rg0 parentCoordinates;
    public long lastTimestamp;

    public ScrollerState(GlyphRun layoutNode, ComposeNodeHolder measureScope, ScrollerConfig constraintsHolder) {
        this.layoutNode = layoutNode;
        this.measureScope = measureScope;
        this.constraintsHolder = constraintsHolder;
        ClientSession session = new ClientSession();
        TextBuffer textValue = TextBufferFactory.empty;
        long emptyRange = Sentinels.zero;
        // The session's value must be assigned before its buffer, because the buffer is built from
        // that value's b field.
        mw1 value = new mw1(textValue, emptyRange, null);
        session.value = value;
        session.buffer = new SelectionAdapter(textValue, value.b);
        this.layoutCache = session;
        this.visibleFlag = ComposeHelpers.createMutableState(false);
        this.offsetState = ComposeHelpers.createMutableState(new DpValue(0));
        this.measureResult = ComposeHelpers.createMutableState(null);
        this.loadState = ComposeHelpers.createMutableState(ScrollMode.None);
        this.focusFlag = ComposeHelpers.createMutableState(false);
        this.pressFlag = ComposeHelpers.createMutableState(false);
        this.hoverFlag = ComposeHelpers.createMutableState(false);
        this.dragFlag = ComposeHelpers.createMutableState(false);
        this.initialized = true;
        this.attachedFlag = ComposeHelpers.createMutableState(true);
        this.animationSpec = new ScrollAnimator(constraintsHolder);
        this.enabledFlag = ComposeHelpers.createMutableState(false);
        this.activeFlag = ComposeHelpers.createMutableState(false);
        this.placementHandler = new LambdaDispatcher3(19);
        // Each LD is bound to this instance with a distinct int: 2, 3 and 4.
        this.leftAdapter = new LD(this, 2);
        this.rightAdapter = new LD(this, 3);
        this.topAdapter = new LD(this, 4);
        this.pointerTracker = FlowUtil.create();
        this.lastTimestamp = ColorValue.selectionDefault;
        // Both sizes start from the same empty range value used for the session text, and e and f
        // later replace them with new Sentinels wrappers.
        this.targetSize = ComposeHelpers.createMutableState(new Sentinels(emptyRange));
        this.pivotSize = ComposeHelpers.createMutableState(new Sentinels(emptyRange));
    }

    public final ScrollMode a() {
        // loadState starts as ScrollMode.None.
        return (ScrollMode)this.loadState.getValue();
    }

    public final boolean b() {
        // Unboxes visibleFlag, which starts as false.
        return (boolean)(((Boolean)this.visibleFlag.getValue()));
    }

    public final Rg0 c() {
        Rg0 coordinates = this.parentCoordinates;
        // Returns null both when no coordinates were stored and when the stored ones report false
        // from z().
        return coordinates == null || !coordinates.z() ? null : coordinates;
    }

    public final LineRange d() {
        // measureResult starts as null, so this returns null until a LineRange is set.
        return (LineRange)this.measureResult.getValue();
    }

    public final void e(long j) {
        this.pivotSize.setValue(new Sentinels(j));
    }

    public final void f(long j) {
        this.targetSize.setValue(new Sentinels(j));
    }
}
