package unnamed

/**
 * The catalog refresher's queue of pending catalog downloads (binding 79), kept in the app's
 * settings store. The refresher takes it as a collaborator; no caller reads its members yet.
 */
class DownloadQueue(
    /** The app's settings store, where the queue is kept. */
    val settings: PreferenceStore,
)
