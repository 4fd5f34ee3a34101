package unnamed

/**
 * The channel browser (binding 235, ChannelBrowser) under the name the live view model and the
 * channel search (ChannelSearchRepository, which reads its `dao` and `queryOrNull`) take it by.
 * Left out until ChannelBrowser is written.
 */
typealias ContentRepository = ChannelBrowser
