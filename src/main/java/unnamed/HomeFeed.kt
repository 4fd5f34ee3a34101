package unnamed

/**
 * The home screen's rails aggregator (binding 256): it gathers the rails (continue watching,
 * recently added, recent channels, each source's titles) from the saved sources, the resume
 * positions, the recent items and channel history, the catalog mirror and the learned title
 * identities. The view models take it as DefaultsHolder (their homeAggregator / aggregator) and
 * the home feed's builders cast it to [SourceSync]; its fields carry the names those builders
 * read. The rail-building members come with the callers that make them.
 */
class HomeFeed(
    @JvmField val sourceStore: SavedSourceRepository,
    @JvmField val repository: OrphanAwareRepository,
    @JvmField val recentItems: MediaItemRepository,
    @JvmField val settings: Settings4,
    @JvmField val channelHistory: ChannelHistoryRepository,
    @JvmField val library: CatalogRepository,
    @JvmField val statusStore: IdentityService,
    @JvmField val sourceAccess: SourceAccessController,
    @JvmField val recentItemsWriter: MediaItemRepository,
    @JvmField val resolver: Fetcher,
) : DefaultsHolder

/** [HomeFeed] under the name the home feed's builders cast the view models' aggregator to. */
typealias SourceSync = HomeFeed
