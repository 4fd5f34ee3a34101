/*
 * Scroll state over an integer position that forwards scroll calls to a gK delegate built from an
 * eW0 callback bound to this instance. Position, minimum, maximum and limit live in pP0 cells,
 * with the bounds starting at 0 and the limit at Integer.MAX_VALUE. The forward and backward
 * can-scroll flags are nL values built by gi0.B from Fa1 callbacks, with selectors 0 and 1.
 */
package unnamed;

public final class ScrollableState implements bb1 {

    public float residualDelta;
    public final pP0 position;
    public final pP0 minPosition;
    public final pP0 maxPosition;
    public final qG0 mutator;
    public final pP0 limit;
    public final gK delegate;
    public final nL canScrollForwardState;
    public final nL canScrollBackwardState;
    public static final cc0 SAVER = new cc0(new Z91(25), 17, new aa1(8));

    public ScrollableState(int initialPosition) {
        this.position = new pP0(initialPosition);
        this.minPosition = new pP0(0);
        this.maxPosition = new pP0(0);
        this.mutator = new qG0();
        this.limit = new pP0(Integer.MAX_VALUE);
        eW0 vel2pos = new eW0(5, this);
        this.delegate = new gK(vel2pos);
        this.canScrollForwardState = gi0.B(new Fa1(this, 0));
        this.canScrollBackwardState = gi0.B(new Fa1(this, 1));
    }

    @Override
    public boolean a() {
        return (Boolean) this.canScrollBackwardState.getValue();
    }

    @Override
    public boolean b() {
        return this.delegate.b();
    }

    @Override
    public boolean c() {
        return (Boolean) this.canScrollForwardState.getValue();
    }

    @Override
    public float d(float delta) {
        return this.delegate.d(delta);
    }

    @Override
    public Object e(TG0 mutatePriority, Z20 block, uD $completion) {
        Object object = this.delegate.e(mutatePriority, block, $completion);
        // The suspend marker is passed back unchanged so the caller suspends; any other delegate
        // result is replaced by NW1.a.
        return object == uE.COROUTINE_SUSPENDED ? object : NW1.a;
    }
}
