/*
 * Syncs a watched flag and may fire a completion callback. s copies the captured flags and states
 * with a new continuation, and g creates that copy and runs u on it. u sets watchedState to true
 * when forceMark is set. It then calls onComplete only if autoAdvance is set, watchedState is
 * true, skipCheck is false and pendingState is false.
 */
package unnamed;

public final class WatchSyncLambda extends Or1 implements Z20 {
    public final /* synthetic */ boolean $autoAdvance;
    public final /* synthetic */ boolean $forceMark;
    public final /* synthetic */ OG0 $pendingState;
    public final /* synthetic */ boolean $skipCheck;
    public final /* synthetic */ U20 $onComplete;
    public final /* synthetic */ OG0 $watchedState;

    /**
     * The parameters come in the order forceMark, autoAdvance, skipCheck, which differs from the
     * field declaration order.
     */
    public WatchSyncLambda(boolean z, boolean z2, boolean z3, U20 onComplete, OG0 mutableState, OG0 mutableState2, uD continuation) {
        super(2, continuation);
        this.$forceMark = z;
        this.$autoAdvance = z2;
        this.$skipCheck = z3;
        this.$onComplete = onComplete;
        this.$watchedState = mutableState;
        this.$pendingState = mutableState2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        WatchSyncLambda watchSyncLambda = (WatchSyncLambda) s((uD) obj2, (tE) obj);
        NW1 unit = NW1.a;
        watchSyncLambda.u(unit);
        return unit;
    }

    @Override
    public final uD s(uD continuation, Object obj) {
        boolean z = this.$forceMark;
        OG0 mutableState = this.$watchedState;
        OG0 mutableState2 = this.$pendingState;
        return new WatchSyncLambda(z, this.$autoAdvance, this.$skipCheck, this.$onComplete, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object u(Object obj) {
        bj0.A(obj);
        boolean z = this.$forceMark;
        OG0 mutableState = this.$watchedState;
        if (z) {
            ConnectorStatCell importedEntry = ConnectionUiKt.importedEntry;
            mutableState.setValue(Boolean.TRUE);
        }
        if (this.$autoAdvance) {
            ConnectorStatCell importedEntry2 = ConnectionUiKt.importedEntry;
            // watchedState is read after the possible forced write, so with forceMark and
            // autoAdvance set, skipCheck false and pendingState false, onComplete runs even when
            // watchedState started as false.
            if (((Boolean) mutableState.getValue()).booleanValue() && !this.$skipCheck && !((Boolean) this.$pendingState.getValue()).booleanValue()) {
                this.$onComplete.a();
            }
        }
        return NW1.a;
    }
}
