package unnamed

// The names BindingFactory gives the M3U and Xtream collaborators.

/** BindingFactory's name of the M3U playlist and guide downloader. */
typealias PlaylistDownloader = PlaylistClient

/** BindingFactory's name of the store of staged M3U snapshots. */
typealias PlaylistSnapshotStore = M3uSnapshotStore

/** BindingFactory's name of the Xtream server client. */
typealias RemoteCatalogClient = XtreamApiClient
