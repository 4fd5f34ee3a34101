package unnamed

import android.os.CancellationSignal

class HiddenCategoryRepository(
    private val dao: DatabaseDaos,
) {
    suspend fun queryHiddenCategories(providerId: String, instanceId: String, kind: MediaKind): Set<String> {
        val kindName = kind.name
        val pool = SqlQuery.queryPool
        // Three placeholders, bound in order below: provider, instance, kind. Kind is matched by
        // enum name, so renaming a MediaKind constant stops matching stored rows.
        val query = AppHelpers.obtainPooledQuery(
            3,
            "\n        SELECT category_id FROM hidden_category\n        WHERE provider_id = ? AND instance_id = ? AND kind = ?\n        "
        )
        query.bindText(1, providerId)
        query.bindText(2, instanceId)
        query.bindText(3, kindName)
        val signal = CancellationSignal()
        val callable = HiddenCategoryQueryCallable(dao, query, 1)
        val result = RoomCoroutines.execute(
            dao.database,
            signal,
            callable
        )
        // Duplicate category ids collapse into one set entry.
        return result.toSet() as Set<String>
    }

    fun observeHiddenCategories(): HiddenCategoryAllRow {
        val daos = dao
        val pool = SqlQuery.queryPool
        val query = AppHelpers.obtainPooledQuery(
            0,
            "SELECT provider_id, instance_id, kind, category_id FROM hidden_category"
        )
        // Room re-runs the query and emits again whenever hidden_category changes.
        return HiddenCategoryAllRow(
            RoomCoroutines.createFlow(
                daos.database,
                arrayOf("hidden_category"),
                HiddenCategoryQueryCallable(daos, query, 0)).toFlow(), 4
        )
    }
}
