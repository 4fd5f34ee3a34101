/*
 * A layout modifier node that measures its child once with the incoming constraints and reports
 * the child's l and m as its own size. Placement is left to a LambdaBlock built from this node and
 * the placeable. Each intrinsic size query delegates to a StringBuilders helper together with this
 * node.
 */
package unnamed;

public final class IntrinsicSizeModifierNode extends BaseEvent implements MeasuringNode {
    /**
     * enabled and contentBuilder are mutable and are not read by this class's methods.
     */
    public boolean enabled;
    public Function1 contentBuilder;

    @Override
    public final int minIntrinsicWidth(CacheTable cacheTable, Constraints constraints, int i) {
        return StringBuilders.e(this, cacheTable, constraints, i);
    }

    @Override
    public final int maxIntrinsicWidth(CacheTable cacheTable, Constraints constraints, int i) {
        return StringBuilders.b(this, cacheTable, constraints, i);
    }

    @Override
    public final int minIntrinsicHeight(CacheTable cacheTable, Constraints constraints, int i) {
        return StringBuilders.h(this, cacheTable, constraints, i);
    }

    @Override
    public final int maxIntrinsicHeight(CacheTable cacheTable, Constraints constraints, int i) {
        return StringBuilders.k(this, cacheTable, constraints, i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Constraints constraints, long j) {
        Placeable placeable = constraints.b(j);
        int i = placeable.l;
        int i2 = placeable.m;
        LambdaBlock lambdaBlock = new LambdaBlock(this, 0, placeable);
        return measureScope.o0(i, i2, Alignment3.l, lambdaBlock);
    }

    @Override
    public final boolean isOpaque() {
        // The node always reports itself as not opaque.
        return false;
    }
}
