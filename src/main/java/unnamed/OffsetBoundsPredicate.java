/*
 * Suspend predicate over an OffsetPair that tests whether either offset, negated, exceeds the
 * configured maximum. create stores the pair in L$0 on a new instance, and invoke runs that
 * instance right away.
 */
package unnamed;

public final class OffsetBoundsPredicate extends SuspendLambda implements Function2 {
    public final RangeConfig $config;
    public Object L$0;

    public OffsetBoundsPredicate(RangeConfig rangeConfig, Continuation continuation) {
        super(2, continuation);
        this.$config = rangeConfig;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        OffsetPair offsetPair = (OffsetPair) value;
        return ((OffsetBoundsPredicate) create((Continuation) continuation, offsetPair)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        OffsetBoundsPredicate objOffsetBoundsPredicate = new OffsetBoundsPredicate(this.$config, continuation);
        objOffsetBoundsPredicate.L$0 = value;
        return objOffsetBoundsPredicate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        OffsetPair offsetPair = (OffsetPair) this.L$0;
        // For max 10 and offsets (-12, 3): 12 > 10, so the result is true; (-5, 3) gives 5 and -3,
        // both within the limit, so the result is false.
        int start = offsetPair.start * (-1);
        int max = this.$config.limits.max;
        return start > max || offsetPair.end * (-1) > max;
    }
}
