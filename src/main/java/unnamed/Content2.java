/*
 * Holds one immutable snapshot of the catch-up guide state: the source, category, channel and day
 * lists with their selections, search visibility and query, the day's guide state with its focused
 * programme, and preview fields. copy builds the next snapshot from an existing one, taking each
 * changeable field from the arguments unless its bit in flags keeps the old value.
 * getFocusedProgramme and getSelectedChannel resolve the stored indexes against the lists. equals,
 * hashCode and toString cover all seventeen fields, so two snapshots with equal contents compare
 * equal.
 */
package unnamed;

import java.util.List;

public final class Content2 implements ContentState {
    public final BuildResult preview;
    /**
     * Index into channels; when it is null, getSelectedChannel returns null.
     */
    public final Integer selectedChannelIndex;
    public final boolean providersExpanded;
    public final ArrivalNotice arrivalNotice;
    public final String previewChannelItemId;
    /**
     * Filled from the constructor parameter selectedId.
     */
    public final String selectedCategoryId;
    public final String query;
    public final String sourceNameLabel;
    public final List sources;
    public final List categories;
    public final List channels;
    public final List days;
    /**
     * Only a LoadedGuide instance lets getFocusedProgramme resolve a programme.
     */
    public final DayState dayState;
    public final boolean searchVisible;
    /**
     * Index into the programmes of a LoadedGuide dayState, not into channels.
     */
    public final Integer focusedProgrammeIndex;
    public final int selectedDayIndex;
    public final int selectedSourceIndex;

    public Content2(List sources, int selectedSourceIndex, List categories, String selectedId,
                     List channels, Integer selectedChannelIndex, boolean searchVisible, String query,
                     List days, int selectedDayIndex, String sourceNameLabel, DayState dayState,
                     Integer focusedProgrammeIndex, ArrivalNotice arrivalNotice, BuildResult preview,
                     String previewChannelItemId, boolean providersExpanded) {
        // Only these five are checked here; copy also checks query, days and dayState after
        // merging.
        NullChecks.checkNotNullParameter(sources, "sources");
        NullChecks.checkNotNullParameter(channels, "channels");
        NullChecks.checkNotNullParameter(sourceNameLabel, "sourceNameLabel");
        NullChecks.checkNotNullParameter(arrivalNotice, "arrivalNotice");
        NullChecks.checkNotNullParameter(preview, "preview");
        // Lists are stored as passed, so the snapshot shares them with the caller.
        this.sources = sources;
        this.selectedSourceIndex = selectedSourceIndex;
        this.categories = categories;
        this.selectedCategoryId = selectedId;
        this.channels = channels;
        this.selectedChannelIndex = selectedChannelIndex;
        this.searchVisible = searchVisible;
        this.query = query;
        this.days = days;
        this.selectedDayIndex = selectedDayIndex;
        this.sourceNameLabel = sourceNameLabel;
        this.dayState = dayState;
        this.focusedProgrammeIndex = focusedProgrammeIndex;
        this.arrivalNotice = arrivalNotice;
        this.preview = preview;
        this.previewChannelItemId = previewChannelItemId;
        this.providersExpanded = providersExpanded;
    }

    // Each set bit in flags keeps the matching value of content instead of the argument
    public static Content2 copy(Content2 content, String selectedCategoryId, List channels,
                          Integer selectedChannelIndex, boolean searchVisible, String query,
                          List days, int selectedDayIndex, DayState dayState,
                          Integer focusedProgrammeIndex, ArrivalNotice arrivalNotice,
                          BuildResult preview, String previewChannelItemId,
                          boolean providersExpanded, int flags) {
        // sources, selectedSourceIndex, categories and sourceNameLabel have no arguments and
        // always come from content.
        List sources = content.sources;
        int selectedSourceIndex = content.selectedSourceIndex;
        List categories = content.categories;
        // Bits: 8 category id, 16 channels, 32 channel index, 64 search visibility, 128 query, 256
        // days, 512 day index, 2048 day state, 4096 programme index, 8192 arrival notice, 16384
        // preview, 32768 preview item id, 65536 providers expanded; bits 1, 2, 4 and 1024 have no
        // effect. Example: flags 8 | 16 = 24 keeps the category id and channel list and takes the
        // rest from the arguments.
        String finalCategoryId = (flags & 8) != 0 ? content.selectedCategoryId : selectedCategoryId;
        List finalChannels = (flags & 16) != 0 ? content.channels : channels;
        Integer finalSelectedChannelIndex = (flags & 32) != 0 ? content.selectedChannelIndex : selectedChannelIndex;
        boolean finalSearchVisible = (flags & 64) != 0 ? content.searchVisible : searchVisible;
        String finalQuery = (flags & 128) != 0 ? content.query : query;
        List finalDays = (flags & 256) != 0 ? content.days : days;
        int finalSelectedDayIndex = (flags & 512) != 0 ? content.selectedDayIndex : selectedDayIndex;
        String sourceNameLabel = content.sourceNameLabel;
        DayState finalDayState = (flags & 2048) != 0 ? content.dayState : dayState;
        Integer finalFocusedProgrammeIndex = (flags & 4096) != 0 ? content.focusedProgrammeIndex : focusedProgrammeIndex;
        ArrivalNotice finalArrivalNotice = (flags & 8192) != 0 ? content.arrivalNotice : arrivalNotice;
        BuildResult finalPreview = (flags & 16384) != 0 ? content.preview : preview;
        String finalPreviewChannelItemId = (flags & 32768) != 0 ? content.previewChannelItemId : previewChannelItemId;
        boolean finalProvidersExpanded = (flags & 65536) != 0 ? content.providersExpanded : providersExpanded;
        // The checks run after merging, so a null argument passes when its keep bit is set.
        NullChecks.checkNotNullParameter(sources, "sources");
        NullChecks.checkNotNullParameter(finalChannels, "channels");
        NullChecks.checkNotNullParameter(finalQuery, "query");
        NullChecks.checkNotNullParameter(finalDays, "days");
        NullChecks.checkNotNullParameter(sourceNameLabel, "sourceNameLabel");
        NullChecks.checkNotNullParameter(finalDayState, "dayState");
        NullChecks.checkNotNullParameter(finalArrivalNotice, "arrivalNotice");
        NullChecks.checkNotNullParameter(finalPreview, "preview");
        return new Content2(sources, selectedSourceIndex, categories, finalCategoryId,
                finalChannels, finalSelectedChannelIndex, finalSearchVisible, finalQuery,
                finalDays, finalSelectedDayIndex, sourceNameLabel, finalDayState,
                finalFocusedProgrammeIndex, finalArrivalNotice, finalPreview,
                finalPreviewChannelItemId, finalProvidersExpanded);
    }

    public CatchupProgrammeRow getFocusedProgramme() {
        LoadedGuide loadedGuide;
        // Returns null unless dayState is a LoadedGuide with a programmes list.
        CatchupProgrammeRow focused = null;
        if (this.dayState instanceof LoadedGuide) {
            loadedGuide = (LoadedGuide) this.dayState;
        } else {
            loadedGuide = null;
        }
        List programmesInDay = null;
        if (loadedGuide != null) {
            programmesInDay = loadedGuide.programmes;
        }
        if (programmesInDay != null) {
            // With no focus index, -1 is looked up instead.
            int selectedIndex = -1;
            if (this.focusedProgrammeIndex != null) {
                selectedIndex = this.focusedProgrammeIndex.intValue();
            }
            focused = (CatchupProgrammeRow)ListLookups.getOrNull(selectedIndex, programmesInDay);
        }
        return focused;
    }

    public Channel getSelectedChannel() {
        Channel selectedChannel = null;
        // With no selected index the result is null and channels is not read.
        if (this.selectedChannelIndex != null) {
            int index = this.selectedChannelIndex.intValue();
            selectedChannel = (Channel)ListLookups.getOrNull(index, this.channels);
        }
        return selectedChannel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Content2)) {
            return false;
        }
        Content2 content = (Content2) other;
        // Fields are compared in declaration order and the first difference returns false.
        if (!NullChecks.areEqual(this.sources, content.sources)) { return false; }
        if (this.selectedSourceIndex != content.selectedSourceIndex) { return false; }
        if (!NullChecks.areEqual(this.categories, content.categories)) { return false; }
        if (!NullChecks.areEqual(this.selectedCategoryId, content.selectedCategoryId)) { return false; }
        if (!NullChecks.areEqual(this.channels, content.channels)) { return false; }
        if (!NullChecks.areEqual(this.selectedChannelIndex, content.selectedChannelIndex)) { return false; }
        if (this.searchVisible != content.searchVisible) { return false; }
        if (!NullChecks.areEqual(this.query, content.query)) { return false; }
        if (!NullChecks.areEqual(this.days, content.days)) { return false; }
        if (this.selectedDayIndex != content.selectedDayIndex) { return false; }
        if (!NullChecks.areEqual(this.sourceNameLabel, content.sourceNameLabel)) { return false; }
        if (!NullChecks.areEqual(this.dayState, content.dayState)) { return false; }
        if (!NullChecks.areEqual(this.focusedProgrammeIndex, content.focusedProgrammeIndex)) { return false; }
        // arrivalNotice is compared by identity, while the other object fields go through
        // NullChecks.areEqual.
        if (this.arrivalNotice != content.arrivalNotice) { return false; }
        if (!NullChecks.areEqual(this.preview, content.preview)) { return false; }
        if (!NullChecks.areEqual(this.previewChannelItemId, content.previewChannelItemId)) { return false; }
        if (this.providersExpanded != content.providersExpanded) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field in the same order as equals; nullable
        // fields add 0 when null, and booleans add 1231 or 1237 as Boolean.hashCode does.
        int result = ListHasher.mixHash((this.sources.hashCode() * 31 + this.selectedSourceIndex) * 31, 31, this.categories);
        String categoryId = this.selectedCategoryId;
        int result2 = ListHasher.mixHash((result + (categoryId == null ? 0 : categoryId.hashCode())) * 31, 31, this.channels);
        Integer channelIndex = this.selectedChannelIndex;
        int boolHash = this.searchVisible ? 1231 : 1237;
        int result3 = ((result2 + (channelIndex == null ? 0 : channelIndex.hashCode())) * 31 + boolHash) * 31;
        int result4 = (ListHasher.mixHash(HashUtils.mixStringHash(this.query, result3, 31), 31, this.days) + this.selectedDayIndex) * 31;
        int labelHash = HashUtils.mixStringHash(this.sourceNameLabel, result4, 31);
        // sources, dayState, arrivalNotice and preview have hashCode called on them directly, so
        // hashing requires them non-null.
        int result5 = (this.dayState.hashCode() + labelHash) * 31;
        Integer progIndex = this.focusedProgrammeIndex;
        int result6 = (result5 + (progIndex == null ? 0 : progIndex.hashCode())) * 31;
        int result7 = (this.arrivalNotice.hashCode() + result6) * 31;
        int previewHash = this.preview.hashCode();
        int result8 = (previewHash + result7) * 31;
        String itemId = this.previewChannelItemId;
        int result9 = (result8 + (itemId == null ? 0 : itemId.hashCode())) * 31 + (this.providersExpanded ? 1231 : 1237);
        return result9;
    }

    @Override
    public String toString() {
        // The text is labelled Content(...), and appendFlagAndBuild receives the last flag and the
        // closing parenthesis to finish the string.
        return HashUtils.appendFlagAndBuild(new StringBuilder("Content(sources=").append(this.sources)
                .append(", selectedSourceIndex=").append(this.selectedSourceIndex)
                .append(", categories=").append(this.categories)
                .append(", selectedCategoryId=").append(this.selectedCategoryId)
                .append(", channels=").append(this.channels)
                .append(", selectedChannelIndex=").append(this.selectedChannelIndex)
                .append(", searchVisible=").append(this.searchVisible)
                .append(", query=").append(this.query)
                .append(", days=").append(this.days)
                .append(", selectedDayIndex=").append(this.selectedDayIndex)
                .append(", sourceNameLabel=").append(this.sourceNameLabel)
                .append(", dayState=").append(this.dayState)
                .append(", focusedProgrammeIndex=").append(this.focusedProgrammeIndex)
                .append(", arrivalNotice=").append(this.arrivalNotice)
                .append(", preview=").append(this.preview)
                .append(", previewChannelItemId=").append(this.previewChannelItemId)
                .append(", providersExpanded="), this.providersExpanded, ")");
    }
}
