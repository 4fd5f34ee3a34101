/*
 * Produces a transformed copy of a GuideContent in one of two modes, chosen by which constructor
 * built the object. Mode 0 replaces the guide span's items with a window recomputed from
 * tolerance, the channel count and the view model's searching flag. Mode 1 shifts the open sheet's
 * index by tolerance and bounds it by the size of that sheet's list.
 */
package unnamed;

public final class ListStateUpdater implements V20 {

    public final int mode;
    public final int tolerance;
    public final LiveChannelViewModel value;

    /**
     * Selects mode 0; here tolerance is passed on to computeWindow.
     */
    public ListStateUpdater(int i, LiveChannelViewModel liveChannelViewModel) {
        this.mode = 0;
        this.tolerance = i;
        this.value = liveChannelViewModel;
    }

    @Override // unnamed.V20
    public final Object invoke(Object obj) {
        int iSize;
        GuideContent guideContentCopy;
        switch (this.mode) {
            case 0:
                GuideContent it = (GuideContent) obj;
                Cd0.A(it, "it");
                ItemSpan span = it.guide;
                // Without a guide span there is nothing to window, so the input is returned
                // unchanged.
                if (span != null) {
                    int size = it.channels.size();
                    int i = this.tolerance;
                    boolean searching = this.value.searching;
                    guideContentCopy = GuideContent.copy(it, null, 0, null, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, null, null, ItemSpan.copy(span, CoroutineUtilsKt.computeWindow(span.items, i, size, searching, true), 0L, 0L, 0L, null, 62), null, null, 0L, 1966079);
                } else {
                    guideContentCopy = it;
                }
                return guideContentCopy;
            default:
                GuideContent it2 = (GuideContent) obj;
                Cd0.A(it2, "it");
                LiveChannelViewModel liveChannelViewModel = this.value;
                liveChannelViewModel.getClass();
                SettingCategory settingCategory = it2.sheet;
                // A null sheet maps to -1 and so to a size of zero; any mapped value outside 1 to
                // 4 throws IllegalState.
                int i2 = settingCategory == null ? -1 : EnumSwitchMaps.sheetKindIndices[settingCategory.ordinal()];
                if (i2 == -1) {
                    iSize = 0;
                } else if (i2 == 1) {
                    iSize = liveChannelViewModel.audioTracks().size();
                } else if (i2 == 2) {
                    // The subtitle list is counted as one more than its track count.
                    iSize = liveChannelViewModel.subtitleTracks().size() + 1;
                } else if (i2 == 3) {
                    iSize = AspectMode.current.count();
                } else {
                    if (i2 != 4) {
                        throw new IllegalState(0);
                    }
                    iSize = ItemHelpers.entries.size();
                }
                int i3 = it2.sheetIndex + this.tolerance;
                // The upper bound is size minus one, floored at 0, so an empty list gives bounds 0
                // to 0 rather than 0 to -1; with 3 audio tracks the bound is 2.
                int i4 = iSize - 1;
                if (i4 < 0) {
                    i4 = 0;
                }
                return GuideContent.copy(it2, null, 0, null, 0, false, null, null, 0L, null, false, 0, null, null, NumberBounds.coerceIn(i3, 0, i4), null, null, null, null, null, null, 0L, 2088959);
        }
    }

    /**
     * Selects mode 1; the argument order is the reverse of the mode 0 constructor's.
     */
    public ListStateUpdater(LiveChannelViewModel liveChannelViewModel, int i) {
        this.mode = 1;
        this.value = liveChannelViewModel;
        this.tolerance = i;
    }
}
