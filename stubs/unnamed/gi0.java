// Stand-in for androidx.compose.runtime.SnapshotStateKt (mutableStateOf) under a minified name.
package unnamed;

/** The minified holder of {@code mutableStateOf}. */
public final class gi0 {
    private gi0() {
    }

    /** {@code mutableStateOf(value)} with structural equality. */
    public static sP0 S(Object value) {
        return new sP0(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    // Kotlin layer: members that R8 merged under this name from the Kotlin standard library.

    /** AbstractList.checkPositionIndex: throws unless 0 <= index <= size. */
    public static void s(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** lazy(initializer): a value computed once, on first use. */
    public static It1 Q(Object initializer) {
        return It1.of((kotlin.jvm.functions.Function0<?>) initializer);
    }

    // Text selection (Compose foundation's SelectionAdjustment helpers, R8-merged here). The
    // stand-in lays nothing out, so anchors carry offsets only.

    /** A new selection from the layout's current info, at the boundary around its raw offset. */
    public static vc1 d(If layout, JR boundary) {
        Dv info = (Dv) layout.d;
        String text = ((Cw1) info.e).a.a.b;
        uc1 start = new uc1(null, boundary.start(text, info.b), info.a);
        uc1 end = new uc1(null, boundary.end(text, info.b), info.a);
        return new vc1(start, end, layout.d() == QE.CROSSED);
    }

    /** The moved handle's anchor: the previous anchor moved to the info's raw offset. */
    public static uc1 f(If layout, Dv info, uc1 previous) {
        return new uc1(previous.a, info.b, info.a);
    }

    /** The anchor moved to offset in the same selectable. */
    public static uc1 n(uc1 anchor, Dv info, int offset) {
        return new uc1(anchor.a, offset, info.a);
    }

    // DerivedStateOf (the stream list's edge fades).

    /** {@code derivedStateOf(calculation)}: a state whose value is the calculation's, recomputed when what it reads changes. */
    public static OG0 B(Object calculation) {
        return new StateView(androidx.compose.runtime.SnapshotStateKt.derivedStateOf(
                () -> FunctionCalls.call(calculation)));
    }

    // ProduceState, as the update dialogs' reference line calls it.

    /**
     * {@code produceState(initial, producer)}: a state that starts at {@code initial} and that the
     * producer, a suspend function of the runtime's ProduceStateScope, sets while in composition.
     */
    @SuppressWarnings("unchecked")
    public static ho1 V(Object composer, Object producer, Object initial) {
        androidx.compose.runtime.Composer runtime = ((Composer) composer).runtime;
        return new StateView(androidx.compose.runtime.SnapshotStateKt.produceState(initial,
                (scope, continuation) -> FunctionCalls.call(producer, scope, ForeignContinuation.of(continuation)),
                runtime, 0));
    }
}
