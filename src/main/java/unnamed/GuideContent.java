/*
 * Immutable UI state snapshot: a channel list with a selected index, plus programme, overlay,
 * sheet, sleep-timer, search, detail and pause fields. Changes are made with copy$default (or its
 * alias copy), which takes a value for every field plus a bit mask naming which arguments to
 * ignore in favour of the existing values. equals and hashCode both cover all 21 fields, so
 * changing any one of them gives an unequal state. currentChannel turns the selected index into a
 * channel key.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GuideContent implements LiveUiState {
    /**
     * Raw list; currentChannel casts the element at index to CatalogKey.
     */
    public final List channels;
    /**
     * Position in channels used by currentChannel.
     */
    public final int index;
    public final SourceKindSet zone;
    /**
     * Separate selection position; osdIndex, listIndex and sheetIndex are all 0 when built through
     * the short constructor.
     */
    public final int osdIndex;
    public final boolean osdControls;
    public final EpgProgramme now;
    public final EpgProgramme next;
    /**
     * Stored as plain state, so a state that differs only in this time value is unequal and hashes
     * differently.
     */
    public final long nowMillis;
    public final Set favouriteKeys;
    public final boolean showChannelNumbers;
    public final int listIndex;
    /**
     * Required non-null; the short constructor supplies EmptyMaps.emptyMap.
     */
    public final Map nowByChannel;
    public final SettingCategory sheet;
    public final int sheetIndex;
    public final AspectMode aspect;
    /**
     * Both sleep fields are nullable and are compared null-safely in equals.
     */
    public final Integer sleepMinutes;
    public final Long sleepExpiresAtMillis;
    public final ItemSpan guide;
    public final SearchPanelState search;
    public final ChannelDetailState alsoOn;
    /**
     * Defaults to 0 in the short constructor.
     */
    public final long pausedAtMillis;

    /**
     * Only channels, zone, favouriteKeys, nowByChannel and aspect are checked for null; every
     * other reference field may be null.
     */
    public GuideContent(List channels, int index, SourceKindSet zone, int osdIndex, boolean osdControls, EpgProgramme now, EpgProgramme next, long nowMillis, Set favouriteKeys, boolean showChannelNumbers, int listIndex, Map nowByChannel, SettingCategory sheet, int sheetIndex, AspectMode aspect, Integer sleepMinutes, Long sleepExpiresAtMillis, ItemSpan guide, SearchPanelState search, ChannelDetailState alsoOn, long pausedAtMillis) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(zone, "zone");
        Intrinsics.checkNotNullParameter(favouriteKeys, "favouriteKeys");
        Intrinsics.checkNotNullParameter(nowByChannel, "nowByChannel");
        Intrinsics.checkNotNullParameter(aspect, "aspect");
        this.channels = channels;
        this.index = index;
        this.zone = zone;
        this.osdIndex = osdIndex;
        this.osdControls = osdControls;
        this.now = now;
        this.next = next;
        this.nowMillis = nowMillis;
        this.favouriteKeys = favouriteKeys;
        this.showChannelNumbers = showChannelNumbers;
        this.listIndex = listIndex;
        this.nowByChannel = nowByChannel;
        this.sheet = sheet;
        this.sheetIndex = sheetIndex;
        this.aspect = aspect;
        this.sleepMinutes = sleepMinutes;
        this.sleepExpiresAtMillis = sleepExpiresAtMillis;
        this.guide = guide;
        this.search = search;
        this.alsoOn = alsoOn;
        this.pausedAtMillis = pausedAtMillis;
    }

    /**
     * Short form: the caller supplies channels, index, nowMillis, favouriteKeys,
     * showChannelNumbers and sleepMinutes. Every other field gets a fixed default: zone Live, the
     * positions 0, no programmes, sheet, guide, search or detail, aspect Fit, an empty map and
     * pausedAtMillis 0. Bit 65536 of i2 discards l and stores null. Example: i2 = 65536 with l =
     * 5000L gives a null sleepExpiresAtMillis, while i2 = 0 keeps 5000.
     */
    public GuideContent(List list, int i, long j, Set set, boolean z, Integer num, Long l, int i2) {
        this(list, i, SourceKindSet.Live, 0, false, null, null, j, set, z, 0, EmptyMaps.emptyMap, null, 0, AspectMode.Fit, num, (i2 & 65536) != 0 ? null : l, null, null, null, 0L);
    }

    /**
     * Each set bit of i5 keeps the existing field instead of the argument. Bits run in declaration
     * order, from 1 for channels, 2 for index and 4 for zone up to 1048576 for pausedAtMillis.
     * Example: to change only index, pass i5 = 2097151 - 2 = 2097149, so every bit except 2 is
     * set.
     */
    public static GuideContent copy$default(GuideContent guideContent, List list, int i, SourceKindSet sourceKindSet, int i2, boolean z, EpgProgramme epgProgramme, EpgProgramme epgProgramme2, long j, Set set, boolean z2, int i3, Map map, SettingCategory settingCategory, int i4, AspectMode aspectMode, Integer num, Long l, ItemSpan itemSpan, SearchPanelState searchPanelState, ChannelDetailState channelDetailState, long j2, int i5) {
        List list2 = (i5 & 1) != 0 ? guideContent.channels : list;
        int i6 = (i5 & 2) != 0 ? guideContent.index : i;
        SourceKindSet sourceKindSet2 = (i5 & 4) != 0 ? guideContent.zone : sourceKindSet;
        int i7 = (i5 & 8) != 0 ? guideContent.osdIndex : i2;
        boolean z3 = (i5 & 16) != 0 ? guideContent.osdControls : z;
        EpgProgramme now = (i5 & 32) != 0 ? guideContent.now : epgProgramme;
        EpgProgramme next = (i5 & 64) != 0 ? guideContent.next : epgProgramme2;
        long j3 = (i5 & 128) != 0 ? guideContent.nowMillis : j;
        Set set2 = (i5 & 256) != 0 ? guideContent.favouriteKeys : set;
        boolean z4 = (i5 & 512) != 0 ? guideContent.showChannelNumbers : z2;
        int i8 = (i5 & 1024) != 0 ? guideContent.listIndex : i3;
        Map map2 = (i5 & 2048) != 0 ? guideContent.nowByChannel : map;
        SettingCategory settingCategory2 = (i5 & 4096) != 0 ? guideContent.sheet : settingCategory;
        int i9 = (i5 & 8192) != 0 ? guideContent.sheetIndex : i4;
        AspectMode aspectMode2 = (i5 & 16384) != 0 ? guideContent.aspect : aspectMode;
        Integer num2 = (i5 & 32768) != 0 ? guideContent.sleepMinutes : num;
        Long l2 = (i5 & 65536) != 0 ? guideContent.sleepExpiresAtMillis : l;
        ItemSpan itemSpan2 = (i5 & 131072) != 0 ? guideContent.guide : itemSpan;
        SearchPanelState searchPanelState2 = (i5 & 262144) != 0 ? guideContent.search : searchPanelState;
        ChannelDetailState channelDetailState2 = (i5 & 524288) != 0 ? guideContent.alsoOn : channelDetailState;
        long j4 = (i5 & 1048576) != 0 ? guideContent.pausedAtMillis : j2;
        // Checks run on the merged values. A null argument for a required field is therefore
        // accepted only when its bit is set and the old value is used.
        Intrinsics.checkNotNullParameter(list2, "channels");
        Intrinsics.checkNotNullParameter(sourceKindSet2, "zone");
        Intrinsics.checkNotNullParameter(set2, "favouriteKeys");
        Intrinsics.checkNotNullParameter(map2, "nowByChannel");
        Intrinsics.checkNotNullParameter(aspectMode2, "aspect");
        return new GuideContent(list2, i6, sourceKindSet2, i7, z3, now, next, j3, set2, z4, i8, map2, settingCategory2, i9, aspectMode2, num2, l2, itemSpan2, searchPanelState2, channelDetailState2, j4);
    }

    /**
     * Looks up the element with CollectionUtils.getOrNull, taking the index first and the list
     * second.
     */
    public final CatalogKey currentChannel() {
        return (CatalogKey) CollectionUtils.getOrNull(index, channels);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof GuideContent)) {
            return false;
        }

        GuideContent guideContent = (GuideContent) obj;

        if (!Intrinsics.areEqual(channels, guideContent.channels)) {
            return false;
        }

        if (index != guideContent.index) {
            return false;
        }

        // zone, sheet and aspect are compared by reference rather than with equals.
        if (zone != guideContent.zone) {
            return false;
        }

        if (osdIndex != guideContent.osdIndex) {
            return false;
        }

        if (osdControls != guideContent.osdControls) {
            return false;
        }

        if (!Intrinsics.areEqual(now, guideContent.now)) {
            return false;
        }

        if (!Intrinsics.areEqual(next, guideContent.next)) {
            return false;
        }

        if (nowMillis != guideContent.nowMillis) {
            return false;
        }

        if (!Intrinsics.areEqual(favouriteKeys, guideContent.favouriteKeys)) {
            return false;
        }

        if (showChannelNumbers != guideContent.showChannelNumbers) {
            return false;
        }

        if (listIndex != guideContent.listIndex) {
            return false;
        }

        if (!Intrinsics.areEqual(nowByChannel, guideContent.nowByChannel)) {
            return false;
        }

        if (sheet != guideContent.sheet) {
            return false;
        }

        if (sheetIndex != guideContent.sheetIndex) {
            return false;
        }

        if (aspect != guideContent.aspect) {
            return false;
        }

        if (!Intrinsics.areEqual(sleepMinutes, guideContent.sleepMinutes)) {
            return false;
        }

        if (!Intrinsics.areEqual(sleepExpiresAtMillis, guideContent.sleepExpiresAtMillis)) {
            return false;
        }

        if (!Intrinsics.areEqual(guide, guideContent.guide)) {
            return false;
        }

        if (!Intrinsics.areEqual(search, guideContent.search)) {
            return false;
        }

        if (!Intrinsics.areEqual(alsoOn, guideContent.alsoOn)) {
            return false;
        }

        if (pausedAtMillis != guideContent.pausedAtMillis) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = channels.hashCode();
        result = 31 * result + index;
        result = 31 * result + zone.hashCode();
        result = 31 * result + osdIndex;
        // Booleans hash as 1231 and 1237, the same values Boolean.hashCode uses.
        result = 31 * result + (osdControls ? 1231 : 1237);
        EpgProgramme epgProgramme = now;
        result = 31 * result + (epgProgramme == null ? 0 : epgProgramme.hashCode());
        result = 31 * result + (next == null ? 0 : next.hashCode());
        // Long.hashCode folds the two 32-bit halves together with XOR.
        result = 31 * result + Long.hashCode(nowMillis);
        result = 31 * result + favouriteKeys.hashCode();
        result = 31 * result + (showChannelNumbers ? 1231 : 1237);
        result = 31 * result + listIndex;
        result = 31 * result + nowByChannel.hashCode();
        SettingCategory settingCategory = sheet;
        result = 31 * result + (settingCategory == null ? 0 : settingCategory.hashCode());
        result = 31 * result + sheetIndex;
        result = 31 * result + aspect.hashCode();
        Integer integer = sleepMinutes;
        result = 31 * result + (integer == null ? 0 : integer.hashCode());
        Long l = sleepExpiresAtMillis;
        result = 31 * result + (l == null ? 0 : l.hashCode());
        ItemSpan itemSpan = guide;
        result = 31 * result + (itemSpan == null ? 0 : itemSpan.hashCode());
        SearchPanelState searchPanelState = search;
        result = 31 * result + (searchPanelState == null ? 0 : searchPanelState.hashCode());
        ChannelDetailState channelDetailState = alsoOn;
        result = 31 * result + (channelDetailState == null ? 0 : channelDetailState.hashCode());
        result = 31 * result + Long.hashCode(pausedAtMillis);
        return result;
    }

    @Override
    public final String toString() {
        // The text form prints the class as Content and shortens three labels to osdIdx, listIdx
        // and sheetIdx.
        return "Content(channels=" + channels + ", index=" + index + ", zone=" + zone + ", osdIdx=" + osdIndex + ", osdControls=" + osdControls + ", now=" + now + ", next=" + next + ", nowMillis=" + nowMillis + ", favouriteKeys=" + favouriteKeys + ", showChannelNumbers=" + showChannelNumbers + ", listIdx=" + listIndex + ", nowByChannel=" + nowByChannel + ", sheet=" + sheet + ", sheetIdx=" + sheetIndex + ", aspect=" + aspect + ", sleepMinutes=" + sleepMinutes + ", sleepExpiresAtMillis=" + sleepExpiresAtMillis + ", guide=" + guide + ", search=" + search + ", alsoOn=" + alsoOn + ", pausedAtMillis=" + pausedAtMillis + ")";
    }

    /** {@link #copy$default} under the name some callers use. */
    public static GuideContent copy(GuideContent guideContent, List list, int i, SourceKindSet sourceKindSet, int i2, boolean z, EpgProgramme epgProgramme, EpgProgramme epgProgramme2, long j, Set set, boolean z2, int i3, Map map, SettingCategory settingCategory, int i4, AspectMode aspectMode, Integer num, Long l, ItemSpan itemSpan, SearchPanelState searchPanelState, ChannelDetailState channelDetailState, long j2, int i5) {
        // Passes every argument through unchanged, so the mask bits mean exactly what they mean in
        // copy$default.
        return copy$default(guideContent, list, i, sourceKindSet, i2, z, epgProgramme, epgProgramme2, j, set, z2, i3, map, settingCategory, i4, aspectMode, num, l, itemSpan, searchPanelState, channelDetailState, j2, i5);
    }
}
