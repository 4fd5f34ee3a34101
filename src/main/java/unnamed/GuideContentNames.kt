package unnamed

/*
 * LiveChannelViewModel.kt builds and copies the live player's state Kotlin-style, under its own
 * names: `overlay` is GuideContent's `zone` (it imports SourceKindSet as Overlay), `channelFocus`
 * its `listIndex`, `sheetTab`/`sheetFocus` its `sheet`/`sheetIndex`, and so on. These forwarders
 * give it those names over the Java state classes and their copy helpers.
 */

val GuideContent.overlay: SourceKindSet get() = zone
val GuideContent.nowProgramme: EpgProgramme? get() = now
val GuideContent.nextProgramme: EpgProgramme? get() = next
val GuideContent.updatedAt: Long get() = nowMillis
val GuideContent.favoriteKeys: Set<*> get() = favouriteKeys
val GuideContent.showNumbers: Boolean get() = showChannelNumbers
val GuideContent.channelFocus: Int get() = listIndex
val GuideContent.sheetTab: SettingCategory? get() = sheet
val GuideContent.sheetFocus: Int get() = sheetIndex
val GuideContent.resizeMode: AspectMode get() = aspect
val GuideContent.sleepEndsAt: Long? get() = sleepExpiresAtMillis
val GuideContent.pausedAt: Long get() = pausedAtMillis

/** A fresh state on the given channel: GuideContent's short constructor under the view model's names. */
fun GuideContent(
    channels: List<*>,
    index: Int,
    updatedAt: Long,
    favoriteKeys: Set<*>,
    showNumbers: Boolean,
    sleepMinutes: Int? = null,
    sleepEndsAt: Long? = null,
): GuideContent = GuideContent(channels, index, updatedAt, favoriteKeys, showNumbers, sleepMinutes, sleepEndsAt, 0)

/** A copy with the given fields replaced, in GuideContent's field order, under the view model's names. */
fun GuideContent.copy(
    channels: List<*> = this.channels,
    index: Int = this.index,
    overlay: SourceKindSet = this.zone,
    osdIndex: Int = this.osdIndex,
    osdControls: Boolean = this.osdControls,
    nowProgramme: EpgProgramme? = this.now,
    nextProgramme: EpgProgramme? = this.next,
    updatedAt: Long = this.nowMillis,
    favoriteKeys: Set<*> = this.favouriteKeys,
    showNumbers: Boolean = this.showChannelNumbers,
    channelFocus: Int = this.listIndex,
    nowByChannel: Map<*, *> = this.nowByChannel,
    sheetTab: SettingCategory? = this.sheet,
    sheetFocus: Int = this.sheetIndex,
    resizeMode: AspectMode = this.aspect,
    sleepMinutes: Int? = this.sleepMinutes,
    sleepEndsAt: Long? = this.sleepExpiresAtMillis,
    guide: ItemSpan? = this.guide,
    search: SearchPanelState? = this.search,
    alsoOn: ChannelDetailState? = this.alsoOn,
    pausedAt: Long = this.pausedAtMillis,
): GuideContent =
    // Keep-mask 0: every field takes its argument, whose default is the current value.
    GuideContent.copy(
        this, channels, index, overlay, osdIndex, osdControls, nowProgramme, nextProgramme, updatedAt,
        favoriteKeys, showNumbers, channelFocus, nowByChannel, sheetTab, sheetFocus, resizeMode, sleepMinutes,
        sleepEndsAt, guide, search, alsoOn, pausedAt, 0,
    )

/** The search panel's copy under the view model's names: `selected` and `entries` are the row focus and rows. */
fun SearchPanelState.copy(
    query: String = this.query,
    selected: Int = this.selectedIndex,
    entries: List<*> = this.items,
    loading: Boolean = this.isLoading,
): SearchPanelState =
    SearchPanelState.copy(
        this, query, showSearchHint, fieldFocused, selected, entries, hasSearched, resultCount, sourceCount,
        loading, mergeResults, results, expanded, 0,
    )

/** The "also on" panel's copy under the view model's names. */
fun ChannelDetailState.copy(
    selected: Int = this.selectedIndex,
    entries: List<*> = this.results,
    loading: Boolean = this.loading,
): ChannelDetailState = ChannelDetailState(searchQuery, entries, selected, loading, active, sourceCount)

/** The guide span's copy under the view model's name for its programmes by channel. */
fun ItemSpan.copy(programmes: Map<*, *> = this.programmesByChannel): ItemSpan =
    ItemSpan.copy(this, channelIndex, time, start, end, programmes, 0)
