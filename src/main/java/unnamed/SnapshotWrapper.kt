package unnamed

/**
 * A connection's published value ([HealthSnapshot], which prints itself as "Snapshot") wrapped for
 * ResumeRouter kind 13. Nothing in the app builds that kind; only [snapshot] is implied.
 */
class SnapshotWrapper(@JvmField val snapshot: HealthSnapshot)

/** ResumeRouter's last branch: the received list, wrapped. Nothing in the app builds that branch. */
class RoutedResults(@JvmField val results: List<*>)
