package unnamed

/**
 * A provider built into the app (the provider classes implement it as [SourceProvider]): which of
 * its kinds the app mirrors into local storage and which it browses from the provider on demand.
 * A provider that stages snapshots has its kinds mirrored; any other has them on demand.
 */
interface BuiltinInstance : SourceEntry {
    /** The kinds whose catalog is mirrored into local storage. */
    fun mirroredKinds(): Set<MediaKind> =
        if (snapshotMode == SnapshotMode.STAGED_SNAPSHOT) supportedTypes else emptySet()

    /** The kinds browsed from the provider as they are asked for. */
    fun onDemandKinds(): Set<MediaKind> = supportedTypes - mirroredKinds()
}

/** How a built-in provider offers one kind: mirrored, on demand, or not at all. */
enum class OfferingState {
    MIRRORED,
    ON_DEMAND,
    NOT_OFFERED,
}
