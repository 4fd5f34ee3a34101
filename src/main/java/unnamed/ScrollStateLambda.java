/*
 * A Function1 whose behaviour is picked by caseIndex. Case 0 takes a GuideContent and returns a
 * state moved by index according to its zone, using the captured LiveChannelViewModel. Any other
 * case treats the argument as a SectionBuilder and adds one section for the captured list, with
 * each item built from the stored index and flag.
 */
package unnamed;

import java.util.ArrayList;

public final class ScrollStateLambda implements Function1 {
    public final int caseIndex;
    public final Object captured;
    public final int index;
    public final boolean flag;

    public ScrollStateLambda(int index, int caseIndex, Object captured, boolean flag) {
        this.caseIndex = caseIndex;
        this.captured = captured;
        this.index = index;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0:
                GuideContent state = (GuideContent) obj;
                Intrinsics.checkNotNullParameter(state, "s");
                LiveChannelViewModel vm = (LiveChannelViewModel) this.captured;
                int indexValue = this.index;
                boolean flagValue = this.flag;
                // Only zones with ordinals 2, 5, 7 and 8 change the state; any other zone returns
                // it unchanged.
                switch (state.zone.ordinal()) {
                    case 2:
                        return vm.withShiftedIndex(state, indexValue, flagValue);
                    case 5:
                        ItemSpan span = state.guide;
                        // With no guide span there is nothing to shift, so the state comes back as
                        // is.
                        if (span == null) {
                            return state;
                        }
                        int count = state.channels.size();
                        boolean searching = vm.searching;
                        // Copies the state with a new guide span whose start is moved by
                        // shiftWindow, given the current start, the index, the channel count,
                        // vm.searching and the flag.
                        return GuideContent.copy(state, null, 0, null, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, null, null, ItemSpan.copy(span, CoroutineUtilsKt.shiftWindow(span.start, indexValue, count, searching, flagValue), 0L, 0L, 0L, null, 62), null, null, 0L, 1966079);
                    case 7:
                    case 8:
                        // getClass forces a NullPointerException if vm is null before the static
                        // call, which would not otherwise touch vm.
                        vm.getClass();
                        return LiveChannelViewModel.withIndexShift(state, indexValue);
                    default:
                        return state;
                }
            default:
                SectionBuilder builder = (SectionBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$LazyRow");
                // In this case captured must be an ArrayList, or the cast fails.
                ArrayList list = (ArrayList) this.captured;
                int size = list.size();
                EmptyMarker2 emptyMarker2 = new EmptyMarker2(1, list);
                PageItemComposable pageItemComposable = new PageItemComposable(this.index, list, this.flag);
                // Adds one section whose item count is the list size, with the list's marker and a
                // composable that renders each item.
                builder.addSection(size, null, emptyMarker2, new ComposableLambda(2039820996, pageItemComposable, true));
                return Unit.INSTANCE;
        }
    }
}
