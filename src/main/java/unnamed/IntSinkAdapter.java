/*
 * Forwards an int to state.l. Kind 0 unboxes an Integer; any other kind passes the high 32 bits of
 * the value's a field, so high half 5 with low half 3 gives 5.
 */
package unnamed;

public final class IntSinkAdapter implements V20 {
    public final int kind;
    public final pP0 state;

    public IntSinkAdapter(pP0 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                state.l((Integer) value);
                return NW1.a;
            default:
                state.l((int) (((hd0) value).a >> 32));
                return NW1.a;
        }
    }
}
