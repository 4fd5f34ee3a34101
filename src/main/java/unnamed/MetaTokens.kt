package unnamed

/** The title-art loader's name for [MetaTokens]. */
typealias IdResolver = MetaTokens

/**
 * Gives the metadata service the entitlement token its requests carry, only while a licence is in
 * force (the manager judges the stored token as [TimeSpanResult]); otherwise there is no token
 * and the art lookups report the title as unlicensed.
 */
class MetaTokens(
    private val tokens: SuspendRunner,
    private val manager: EntitlementManager2,
) {
    /** Whether a verified licence is in force now. */
    suspend fun isEnabled(): Boolean = manager.loadEntitlement() is TimeSpanResult

    /** The stored entitlement token while a licence is in force; null otherwise. */
    suspend fun resolve(): String? = if (isEnabled()) tokens.currentToken() else null
}
