/*
 * Tracks whether a stored blob's key has gone missing, keeping an absence record in the data store
 * under six keys derived from the constructor string. evaluateAbsence reads a snapshot of the
 * store and rebuilds the prior record when its required fields exist. It then reads the current
 * lifetime, time and boot info from three suppliers and hands everything to AbsencePolicy.evaluate
 * with the threshold. It writes an update back only in some cases and returns the policy's
 * verdict. The two clear methods remove the same six keys from an edit block's copy.
 */
package unnamed

class AbsentKeyTracker(
    @JvmField val dataStore: mH,
    @JvmField val blobKey: NamedKey2,
    s: String,
    @JvmField val timeSource: U20,
    @JvmField val lifetimeSource: U20,
    @JvmField val threshold: Long,
    @JvmField val bootInfoSource: U20,
) {
    /**
     * Every key is prefixed with the constructor string, so trackers built with different strings
     * keep separate records; s = "x" yields "x_key_absent_first_seen_at".
     */
    @JvmField val firstSeenAtKey: NamedKey2 = DelayHelper.longKey("${s}_key_absent_first_seen_at")

    @JvmField val firstLifetimeKey: NamedKey2 = DelayHelper.stringKey("${s}_key_absent_first_lifetime")

    @JvmField val lastLifetimeKey: NamedKey2 = DelayHelper.stringKey("${s}_key_absent_last_lifetime")

    @JvmField val lifetimesKey: NamedKey2 = DelayHelper.intKey("${s}_key_absent_lifetimes")

    @JvmField val firstSeenElapsedKey: NamedKey2 = DelayHelper.longKey("${s}_key_absent_first_seen_elapsed")

    @JvmField val firstBootCountKey: NamedKey2 = DelayHelper.intKey("${s}_key_absent_first_boot_count")

    suspend fun evaluateAbsence(p: String): Boolean {
        val zy = this.dataStore.b()
        val prefs = CoroutineHelper.first(zy)
        val fg = prefs as KeyResolver
        // A record is built only when first-seen-at, first lifetime and first-seen-elapsed are all
        // present; if any is missing, of stays null and the policy sees no prior record.
        val l = fg.get(firstSeenAtKey) as Long?
        var of: AbsenceRecord? = null
        if (l != null) {
            val longValue = l
            val s = fg.get(firstLifetimeKey) as String?
            if (s != null) {
                val l2 = fg.get(firstSeenElapsedKey) as Long?
                if (l2 != null) {
                    val longValue2 = l2
                    // Optional fields fall back: the last lifetime defaults to the first lifetime,
                    // and the lifetime count defaults to 1.
                    val s2 = fg.get(lastLifetimeKey) as String?
                    val integer = fg.get(lifetimesKey) as Int?
                    of = AbsenceRecord(
                        longValue,
                        s,
                        s2 ?: s,
                        if (integer != null) integer else 1,
                        longValue2,
                        fg.get(firstBootCountKey) as Int?,
                    )
                }
            }
        }
        val s3 = lifetimeSource.a() as String
        val longValue3 = ((timeSource.a() as Number).toLong())
        val ki = bootInfoSource.a() as BootInfo

        val o = AbsencePolicy.evaluate(of, s3, longValue3, ki, threshold)
        // The store is written only when the policy asks for an update and the key is not judged
        // absent, so an absent result leaves the stored record unchanged.
        if (o.needsUpdate && !o.keyAbsent) {
            unnamed.AppHelpers2.edit(dataStore, AbsenceRecordUpdate(this, p, o, null))
        }
        return o.keyAbsent
    }

    fun clearKeys(prefs: KeyResolver) {
        prefs.remove(firstSeenAtKey)
        prefs.remove(firstLifetimeKey)
        prefs.remove(lastLifetimeKey)
        prefs.remove(lifetimesKey)
        prefs.remove(firstSeenElapsedKey)
        prefs.remove(firstBootCountKey)
    }

    /**
     * Forgets the absence record (all six keys) in an edit block's copy: a cleared connection
     * leaves no blob whose key could be missing. The store's clear block (CacheKeySeeder) calls it.
     */
    fun clearRefreshState(prefs: KeyResolver) {
        prefs.remove(firstSeenAtKey)
        prefs.remove(firstLifetimeKey)
        prefs.remove(lastLifetimeKey)
        prefs.remove(lifetimesKey)
        prefs.remove(firstSeenElapsedKey)
        prefs.remove(firstBootCountKey)
    }

}
