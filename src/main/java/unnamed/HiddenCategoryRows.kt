package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.Callable

/** One row of hidden_category: a category the user hid in one source's list of a kind. */
data class HiddenCategory(
    val providerId: String,
    val instanceId: String,
    val kind: String,
    val categoryId: String,
)

/**
 * Runs one of HiddenCategoryRepository's pooled queries. Kind 0 reads whole rows ([HiddenCategory])
 * for a flow, which runs it again after each change, so it keeps its query; kind 1 reads the
 * category ids of column 0 once and gives the query back to the pool.
 */
class HiddenCategoryQueryCallable(
    private val daos: DatabaseDaos,
    private val query: QueryStatement,
    private val kind: Int,
) : Callable<List<Any>> {
    override fun call(): List<Any> {
        val cursor = CompatClassLoader.query(daos.database, query)
        try {
            val rows = ArrayList<Any>(cursor.count)
            while (cursor.moveToNext()) {
                rows += when (kind) {
                    0 -> HiddenCategory(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3))
                    1 -> cursor.getString(0)
                    else -> throw IllegalArgumentException("HiddenCategoryQueryCallable kind $kind")
                }
            }
            return rows
        } finally {
            cursor.close()
            if (kind == 1) query.release()
        }
    }
}

/**
 * Every hidden category, again each time hidden_category changes (observeHiddenCategories).
 * Lane 4, the only one the repository uses, hands the rows on as the query reads them.
 */
class HiddenCategoryAllRow(private val rows: Flow<List<Any>>, private val lane: Int) : Flow<List<HiddenCategory>> {
    override suspend fun collect(collector: FlowCollector<List<HiddenCategory>>) {
        check(lane == 4) { "HiddenCategoryAllRow lane $lane is not written" }
        rows.collect { list -> collector.emit(list.filterIsInstance<HiddenCategory>()) }
    }
}
