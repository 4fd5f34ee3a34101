/*
 * Layout modifier that measures a single child so that content too wide for the incoming
 * constraints can still be laid out at its full width, while the modifier itself reports a width
 * no larger than HC.h of those constraints. Placement is handed to a ConditionalAction2 that
 * receives this modifier, so the scroller position, cursor offset, transformed text and layout
 * provider are all available at placement time. Intrinsic size queries and chaining go to shared
 * lK helpers. Equality and hashing cover all four fields.
 */
package unnamed;

public final class HorizontalScrollModifier implements Wg0 {

    public final Uv1 scrollerPosition;
    public final int cursorOffset;
    public final cF1 transformedText;
    public final U20 textLayoutResultProvider;

    public HorizontalScrollModifier(Uv1 scrollerPosition, int cursorOffset, cF1 transformedText, U20 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    /**
     * Each intrinsic query here and below forwards to a different lK helper, passing this modifier
     * along with the caller's arguments.
     */
    @Override
    public final int a(Hr0 scope, jA0 measurable, int extent) {
        return lK.d(this, scope, measurable, extent);
    }

    @Override
    public final int b(Hr0 scope, jA0 measurable, int extent) {
        return lK.a(this, scope, measurable, extent);
    }

    @Override
    public final Object c(Z20 operation, Object initial) {
        // Fold step: applies operation to the accumulated value and this element, and returns
        // whatever it produces.
        return operation.g(initial, this);
    }

    @Override
    public final int d(Hr0 scope, jA0 measurable, int extent) {
        return lK.g(this, scope, measurable, extent);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalScrollModifier)) {
            return false;
        }
        HorizontalScrollModifier horizontalScrollModifier = (HorizontalScrollModifier) obj;
        if (!Cd0.u(this.scrollerPosition, horizontalScrollModifier.scrollerPosition)) {
            return false;
        }
        if (this.cursorOffset != horizontalScrollModifier.cursorOffset) {
            return false;
        }
        if (!Cd0.u(this.transformedText, horizontalScrollModifier.transformedText)) {
            return false;
        }
        if (!Cd0.u(this.textLayoutResultProvider, horizontalScrollModifier.textLayoutResultProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int f(Hr0 scope, jA0 measurable, int extent) {
        return lK.j(this, scope, measurable, extent);
    }

    @Override
    public final pA0 g(qA0 measureScope, jA0 measurable, long constraints) {
        // Content wider than the available width is measured with an unbounded width.
        boolean fitsWidth = measurable.Q(HC.g(constraints)) < HC.h(constraints);
        // The replacement constraints come from HC.a with 0 and Integer.MAX_VALUE as the new
        // bounds; the other arguments pass through the 13 mask unchanged.
        long childConstraints = fitsWidth ? constraints : HC.a(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);
        oR0 placeable = measurable.b(childConstraints);
        // Clamps the reported width: for example, a placeable 450 wide under an HC.h of 300
        // reports 300, while one 200 wide reports 200.
        int width = Math.min(placeable.l, HC.h(constraints));
        // Height is taken from the placeable as is, with no clamping.
        int height = placeable.m;
        ConditionalAction2 placement = new ConditionalAction2(this, measureScope, placeable, width, 1);
        // Hands the clamped width, the height, nQ.l and the deferred placement to the measure
        // scope, which builds the result.
        return measureScope.o0(width, height, nQ.l, placement);
    }

    @Override
    public final YE0 h(YE0 other) {
        // Chains this modifier with the other one through lK.n.
        return lK.n(this, other);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier in the same field order as equals, so objects that are
        // equal always hash alike.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + (((this.scrollerPosition.hashCode() * 31) + this.cursorOffset) * 31)) * 31);
    }

    @Override
    public final boolean k(V20 predicate) {
        // Returns the predicate's verdict on this single element.
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
