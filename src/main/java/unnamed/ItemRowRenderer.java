/*
 * Draws one guide row per lazy-list index. It maps the index to a channel in items and looks up
 * that channel's programmes in the shared row state. It passes them to the channel row composable
 * together with the timeline range, the current time from listState, the item sizes and whether
 * this row is focused.
 */
package unnamed;

import java.util.List;

/**
 * Per-row renderer for the guide.
 */
public final class ItemRowRenderer implements Function4 {
    public final
    List items;
    public final ItemSpan rowState;
    public final GuideContent listState;
    public final float itemWidth;
    public final float itemSpacing;

    public ItemRowRenderer(List list, ItemSpan itemSpan, GuideContent guideContent, float f, float f2) {
        this.items = list;
        this.rowState = itemSpan;
        this.listState = guideContent;
        this.itemWidth = f;
        this.itemSpacing = f2;
    }

    @Override
    public final
    Object invoke(Object obj, Object num, Object composer, Object num2) {
        ChannelPair pair = (ChannelPair) obj;
        int iIntValue = ((Number) num).intValue();
        Composer composer2 = (Composer) composer;
        int iIntValue2 = ((Number) num2).intValue();
        // Change flags are filled in only when the caller left them unset: 4 or 2 for the pair,
        // and 32 or 16 for the index. When the check that follows fails, the row is not drawn and
        // Unit is returned.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= composer2.f(pair) ? 4 : 2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer2.d(iIntValue)
                    ? 32
                    : 16;
        }
        if (!composer2.S(iIntValue2 & 1, (iIntValue2 & 147) != 146)) {
            composer2.V();
            return Unit.INSTANCE;
        }

        CatalogKey channel = (CatalogKey) this.items.get(iIntValue);
        composer2.b0(-1993070203);
        ItemSpan itemSpan = this.rowState;
        List programmes = (List) itemSpan.programmesByChannel.get(IptvRepository.channelKey(channel));
        // A channel with no entry in programmesByChannel still gets a row, drawn with an empty
        // programme list.
        if (programmes == null) {
            programmes = EmptyList.INSTANCE;
        }
        long now = this.listState.nowMillis;
        boolean z = iIntValue == itemSpan.focusedIndex;
        ChannelRows.channelRow(
                channel,
                programmes,
                itemSpan.timelineStart,
                itemSpan.timelineEnd,
                now,
                this.itemWidth,
                this.itemSpacing,
                z,
                itemSpan.rowData,
                this.listState.showChannelNumbers,
                itemSpan.rowActions,
                composer2,
                0,
                0);
        composer2.p(false);
        return Unit.INSTANCE;
    }
}
