package unnamed

/*
 * A source's catalog mirror state as browsing and the first-run gate read it. CatalogRepository
 * calls it MirrorReadiness; it is the [SessionInfo] the screens switch on.
 */

/** The catalog repository's name for a mirror state. */
typealias MirrorReadiness = SessionInfo

/** A mirror with a published catalog: browsable from local storage. */
object ReadySession : SessionInfo {
    override fun isReady(): Boolean = true

    override fun describe(): String = "Ready"

    override fun toString(): String = "Ready"
}

/** A source with no stored mirror state yet: its first build is still to come. */
val NotMirrored: MirrorReadiness
    get() = BuildingState.INSTANCE

/** The mirror health of a source the mirror does not manage (unknown or not routed). */
val MirrorUnavailable: MirrorReadiness
    get() = UnmanagedMarker.INSTANCE

/**
 * The mirror state of this stored instance state: ready while a published generation exists (also
 * while a newer one builds or after it failed), waiting for the next try after a failed build,
 * building otherwise.
 */
fun MirrorInstanceRecord.toReadiness(): MirrorReadiness = when {
    publishedGeneration != null -> ReadySession
    status == "FAILED" -> Queued
    else -> BuildingState.INSTANCE
}
