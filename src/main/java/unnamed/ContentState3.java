/*
 * Holds one immutable snapshot of a guide's content: the rows, a time window, the selected row
 * index and an anchor time, filter groups, the active filter and a playback preview. selectedRow
 * picks the row at channelIndex, and selectedProgramme searches that row for the programme whose
 * start-to-stop range holds the anchor time. copy builds a new snapshot from an old one, with a
 * bit mask choosing which fields keep their old values. equals, hashCode and toString cover all
 * fourteen fields.
 */
package unnamed;

import java.util.List;

public final class ContentState3 implements GuideState {
    public final Channel activeFilter;
    public final long anchorMillis;
    public final int channelIndex;
    public final long windowStart;
    public final long windowEnd;
    public final boolean epgLoading;
    public final List filterGroups;
    public final boolean hasGlobalFavourites;
    public final long nowMillis;
    public final PlaybackStatus preview;
    public final List rows;
    public final int rowsGeneration;
    public final boolean showChannelNumbers;
    public final boolean stale;

    /**
     * filterGroups, activeFilter and preview must not be null; the arguments come in the order
     * toString lists the fields.
     */
    public ContentState3(List list, long j, long j2, long j3, boolean z, boolean z2, int i, int i2, long j4, List list2, boolean z3, Channel channel, boolean z4, PlaybackStatus playbackStatus) {
        Checks.checkParameter(list2, "filterGroups");
        Checks.checkParameter(channel, "activeFilter");
        Checks.checkParameter(playbackStatus, "preview");
        this.rows = list;
        this.windowStart = j;
        this.epgLoading = z;
        this.stale = z2;
        this.channelIndex = i;
        this.rowsGeneration = i2;
        this.anchorMillis = j4;
        this.filterGroups = list2;
        this.hasGlobalFavourites = z3;
        this.activeFilter = channel;
        this.showChannelNumbers = z4;
        this.preview = playbackStatus;
        this.windowEnd = j2;
        this.nowMillis = j3;
    }

    // A set bit in mask keeps the field of state; epgLoading becomes false unless its bit is set.
    public static ContentState3 copy(ContentState3 state, List list, long j, long j2, long j3, boolean z, int i, long j4, PlaybackStatus playbackStatus, int mask) {
        List rows = (mask & 1) != 0 ? state.rows : list;
        long windowStart = (mask & 2) != 0 ? state.windowStart : j;
        long windowEnd = (mask & 4) != 0 ? state.windowEnd : j2;
        long nowMillis = (mask & 8) != 0 ? state.nowMillis : j3;
        boolean epgLoading = (mask & 0x10) != 0 ? state.epgLoading : false;
        boolean stale = (mask & 0x20) != 0 ? state.stale : z;
        int channelIndex = (mask & 0x40) != 0 ? state.channelIndex : i;
        long anchorMillis = (mask & 0x100) != 0 ? state.anchorMillis : j4;
        PlaybackStatus preview = (mask & 0x2000) != 0 ? state.preview : playbackStatus;
        Checks.checkParameter(rows, "rows");
        List filterGroups = state.filterGroups;
        Checks.checkParameter(filterGroups, "filterGroups");
        Channel activeFilter = state.activeFilter;
        Checks.checkParameter(activeFilter, "activeFilter");
        Checks.checkParameter(preview, "preview");
        return new ContentState3(rows, windowStart, windowEnd, nowMillis, epgLoading, stale, channelIndex, state.rowsGeneration, anchorMillis, filterGroups, state.hasGlobalFavourites, activeFilter, state.showChannelNumbers, preview);
    }

    /**
     * Returns the first programme in the selected row whose start is at or before anchorMillis and
     * whose stop is after it. It returns null when there is no row, the row has no programmes, or
     * none covers the anchor. Example: with programmes 10:00–10:30 and 10:30–11:00 and the anchor
     * at 10:30, the second one matches because stop is exclusive.
     */
    public final EpgProgramme selectedProgramme() {
        GuideRow c = selectedRow();
        if (c == null) {
            return null;
        }
        Iterable programmes = c.programmes;
        if (programmes == null) {
            return null;
        }
        for (Object item : programmes) {
            EpgProgramme epgProgramme = (EpgProgramme) item;
            long j = epgProgramme.start;
            long j2 = this.anchorMillis;
            if (j2 >= j && j2 < epgProgramme.stop) {
                return epgProgramme;
            }
        }
        return null;
    }

    /**
     * A null result here makes selectedProgramme return null.
     */
    public final GuideRow selectedRow() {
        return (GuideRow) CollectionUtils.getOrNull(this.channelIndex, this.rows);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentState3)) {
            return false;
        }
        ContentState3 contentState3 = (ContentState3) obj;
        return Checks.areEqual(this.rows, contentState3.rows) && this.windowStart == contentState3.windowStart && this.windowEnd == contentState3.windowEnd && this.nowMillis == contentState3.nowMillis && this.epgLoading == contentState3.epgLoading && this.stale == contentState3.stale && this.channelIndex == contentState3.channelIndex && this.rowsGeneration == contentState3.rowsGeneration && this.anchorMillis == contentState3.anchorMillis && Checks.areEqual(this.filterGroups, contentState3.filterGroups) && this.hasGlobalFavourites == contentState3.hasGlobalFavourites && Checks.areEqual(this.activeFilter, contentState3.activeFilter) && this.showChannelNumbers == contentState3.showChannelNumbers && Checks.areEqual(this.preview, contentState3.preview);
    }

    /**
     * Folds the fields with the usual multiplier 31. Longs mix their high and low halves with XOR
     * and booleans map to 1231 or 1237, as Long.hashCode and Boolean.hashCode do, so the hash
     * agrees with equals.
     */
    public final int hashCode() {
        return this.preview.hashCode() + ((((this.activeFilter.hashCode() + ((ListHasher.addHash(((((((((((((((((this.rows.hashCode() * 31) + ((int) (this.windowStart ^ (this.windowStart >>> 32)))) * 31) + ((int) (this.windowEnd ^ (this.windowEnd >>> 32)))) * 31) + ((int) (this.nowMillis ^ (this.nowMillis >>> 32)))) * 31) + (this.epgLoading ? 1231 : 1237)) * 31) + (this.stale ? 1231 : 1237)) * 31) + this.channelIndex) * 31) + this.rowsGeneration) * 31) + ((int) (this.anchorMillis ^ (this.anchorMillis >>> 32)))) * 31, 31, this.filterGroups) + (this.hasGlobalFavourites ? 1231 : 1237)) * 31)) * 31) + (this.showChannelNumbers ? 1231 : 1237)) * 31);
    }

    public final String toString() {
        return "Content(rows=" + this.rows + ", windowStart=" + this.windowStart + ", windowEnd=" + this.windowEnd + ", nowMillis=" + this.nowMillis + ", epgLoading=" + this.epgLoading + ", stale=" + this.stale + ", channelIndex=" + this.channelIndex + ", rowsGeneration=" + this.rowsGeneration + ", anchorMillis=" + this.anchorMillis + ", filterGroups=" + this.filterGroups + ", hasGlobalFavourites=" + this.hasGlobalFavourites + ", activeFilter=" + this.activeFilter + ", showChannelNumbers=" + this.showChannelNumbers + ", preview=" + this.preview + ")";
    }
}
