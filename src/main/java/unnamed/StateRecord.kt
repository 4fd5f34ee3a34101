package unnamed

/**
 * Record whose value is handed on through linkNext and carried into the copy made by withPosition.
 */
class StateRecord constructor(l: Long, var value: Any?) : ChainedEntry(l) {
    override fun linkNext(ro: ChainedEntry) {
        // Adopts the other record's value; a non-StateRecord argument makes the cast throw.
        value = (ro as StateRecord).value
    }

    // The new record is stamped with the current snapshot's id, not with the given one.
    override fun withPosition(l: Long): ChainedEntry {
        return StateRecord(SnapshotHolder.currentSnapshot().snapshotId, value)
    }
}
