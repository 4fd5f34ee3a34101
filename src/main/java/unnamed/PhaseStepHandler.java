/*
 * Callback that reacts to a RangeBound phase on a PlaybackViewModel and answers Boolean.TRUE
 * unless it throws. The index picks a seek direction: 1 and 2 pass -1 to startSeekSync, and any
 * other index passes 1. Phase ordinal 0 starts a seek and sets flagState to true, and ordinal 1
 * calls resetState. Both then add one to counterState, and any other ordinal throws
 * IllegalEnumException.
 */
package unnamed;

public final class PhaseStepHandler implements Function1 {
    public final int index;
    public final PlaybackViewModel viewModel;
    public final MutableIntState flagState;
    /**
     * Incremented for both handled phases, so its value changes on every call that does not throw.
     */
    public final MutableIntState counterState;

    public PhaseStepHandler(
            PlaybackViewModel viewModel,
            MutableIntState flagState,
            MutableIntState counterState,
            int index
    ) {
        this.index = index;
        this.viewModel = viewModel;
        this.flagState = flagState;
        this.counterState = counterState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0: {
                RangeBound rangeBound = (RangeBound) obj;
                Checks.checkNotNullParameter(rangeBound, "phase");
                int ordinal = rangeBound.ordinal();
                PlaybackViewModel pv = this.viewModel;
                MutableIntState intState = this.counterState;
                // Ordinal 0 takes the else branch, ordinal 1 passes the inner check, and ordinals
                // 2 and up reach the throw.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new IllegalEnumException(0);
                    }
                    pv.resetState();
                    int value = CoroutineHelper.readInt(intState);
                    intState.setValue(value + 1);
                } else {
                    // Example: with index 0, a phase of ordinal 0 calls startSeekSync(1), sets
                    // flagState to true and moves counterState from, say, 4 to 5.
                    pv.startSeekSync(1);
                    CoroutineHelper.writeFlag(this.flagState, true);
                    intState.setValue(CoroutineHelper.readInt(intState) + 1);
                }
                // Both handled phases return TRUE, so the caller cannot tell from the result which
                // branch ran.
                return Boolean.TRUE;
            }
            case 1: {
                RangeBound rangeBound2 = (RangeBound) obj;
                Checks.checkNotNullParameter(rangeBound2, "phase");
                int ordinal2 = rangeBound2.ordinal();
                PlaybackViewModel pv2 = this.viewModel;
                MutableIntState intState2 = this.counterState;
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        throw new IllegalEnumException(0);
                    }
                    pv2.resetState();
                    int value2 = CoroutineHelper.readInt(intState2);
                    intState2.setValue(value2 + 1);
                } else {
                    // Cases 1 and 2 differ from case 0 only in passing -1 here.
                    pv2.startSeekSync(-1);
                    CoroutineHelper.writeFlag(this.flagState, true);
                    intState2.setValue(CoroutineHelper.readInt(intState2) + 1);
                }
                return Boolean.TRUE;
            }
            case 2: {
                RangeBound rangeBound3 = (RangeBound) obj;
                Checks.checkNotNullParameter(rangeBound3, "phase");
                int ordinal3 = rangeBound3.ordinal();
                PlaybackViewModel pv3 = this.viewModel;
                MutableIntState intState3 = this.counterState;
                if (ordinal3 != 0) {
                    if (ordinal3 != 1) {
                        throw new IllegalEnumException(0);
                    }
                    pv3.resetState();
                    int value3 = CoroutineHelper.readInt(intState3);
                    intState3.setValue(value3 + 1);
                } else {
                    pv3.startSeekSync(-1);
                    CoroutineHelper.writeFlag(this.flagState, true);
                    intState3.setValue(CoroutineHelper.readInt(intState3) + 1);
                }
                return Boolean.TRUE;
            }
            // Covers index 3 and every other value outside 0 to 2, with the same +1 direction as
            // case 0.
            default: {
                RangeBound rangeBound4 = (RangeBound) obj;
                Checks.checkNotNullParameter(rangeBound4, "phase");
                int ordinal4 = rangeBound4.ordinal();
                PlaybackViewModel pv4 = this.viewModel;
                MutableIntState intState4 = this.counterState;
                if (ordinal4 != 0) {
                    if (ordinal4 != 1) {
                        throw new IllegalEnumException(0);
                    }
                    pv4.resetState();
                    int value4 = CoroutineHelper.readInt(intState4);
                    intState4.setValue(value4 + 1);
                } else {
                    pv4.startSeekSync(1);
                    CoroutineHelper.writeFlag(this.flagState, true);
                    intState4.setValue(CoroutineHelper.readInt(intState4) + 1);
                }
                return Boolean.TRUE;
            }
        }
    }
}
