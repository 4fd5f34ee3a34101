package unnamed

/**
 * The edit [AbsentKeyTracker] makes when the policy asks for it: while [blob] is still the stored
 * value, records the first sighting of the missing key (time, lifetime, time since boot, boot
 * count) or, after one, counts the new process lifetime it is seen in. The same record as
 * [TtlCacheState] writes, on the renamed preference types.
 */
@Suppress("UNUSED_PARAMETER")
class AbsenceRecordUpdate(
    private val tracker: AbsentKeyTracker,
    private val blob: String,
    private val verdict: AbsenceVerdict,
    completion: Any?,
) : suspend (PreferenceSnapshot) -> Unit {
    override suspend fun invoke(stored: PreferenceSnapshot) {
        if (stored.get(tracker.blobKey) != blob) return
        val lifetime = tracker.lifetimeSource.a() as String
        val lifetimes = stored.get(tracker.lifetimesKey) as Int?
        if (stored.get(tracker.firstSeenAtKey) == null || lifetimes == null) {
            val boot = tracker.bootInfoSource.a() as BootInfo
            stored.set(tracker.firstSeenAtKey, (tracker.timeSource.a() as Number).toLong())
            stored.set(tracker.firstLifetimeKey, lifetime)
            stored.set(tracker.firstSeenElapsedKey, boot.millis)
            val bootCount = boot.bootId
            if (bootCount != null) stored.set(tracker.firstBootCountKey, bootCount) else stored.remove(tracker.firstBootCountKey)
            stored.set(tracker.lifetimesKey, 1)
        } else {
            stored.set(tracker.lifetimesKey, lifetimes + 1)
        }
        stored.set(tracker.lastLifetimeKey, lifetime)
    }
}
