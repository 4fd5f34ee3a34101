/*
 * Reads mirror instance state by provider and instance id, either once through the DAO with
 * mapping or as a query flow that runs again when the mirror_instance_state table changes.
 */
package unnamed

class MirrorInstanceStateRepository(
    val stateDao: StateDao,
) {

    suspend fun findState(providerId: String, instanceId: String): MirrorInstanceState? =
        stateDao.findState(providerId, instanceId)?.let(AppUtils::mapSource)

    fun observeInstanceState(providerId: String, instanceId: String): DispatchingCollector {
        // Two placeholders, bound in order below with 1-based indexes: provider id, then instance
        // id.
        val query = SqlQueryFactory.acquire(2, "SELECT * FROM mirror_instance_state WHERE provider_id = ? AND instance_id = ?")
        query.bindString(1, providerId)
        query.bindString(2, instanceId)
        val tables = arrayOf("mirror_instance_state")
        val callable = StateQueryCallable(stateDao, query, 1)
        val flow = DatabaseCalls.createFlow(stateDao.db, tables, callable)
        return DispatchingCollector(flow, 5, false)
    }
}
