package unnamed

/**
 * The public keys that licence tokens must be signed with. They are not part of this source and
 * none are made here, so the list is empty and no licence token verifies.
 */
object EntitlementKeys {
    @JvmField
    val TRUSTED: List<TrackerValue> = emptyList()
}
