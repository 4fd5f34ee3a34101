package unnamed

/**
 * Brings the watch progress of a source's items up to date after a catalog refresh (binding 80).
 * It works over the watch history (binding 81's [WatchedRepository], which is a [WatchedStore];
 * ProgressSuppressor takes the same history as one); the catalog refresher takes it as a
 * collaborator. Its step through a source's items (SuspendContinuation11's frame) is not written:
 * what it does per item is not known from its callers.
 */
class ProgressSyncer(
    /** The watch history: watched states and series progress. */
    val watchHistory: WatchedStore,
)
