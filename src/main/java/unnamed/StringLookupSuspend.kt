package unnamed

class StringLookupSuspend(
    private val lookup: KeyPresenceChecker,
) {
    /**
     * The lookup's answer is returned unchanged.
     */
    suspend operator fun invoke(key: String): Boolean = lookup.hasKey(key)
}
