/*
 * Each loader asks the API for one list with the same portal, token and type. It treats a null
 * payload as empty and drops entries whose id is blank or "*", so callers get only entries with a
 * usable id.
 */
package unnamed

import com.dordavan.source.stalker.model.StalkerGenre
import com.dordavan.source.stalker.model.StalkerVodCategory

class StalkerCategoryLoader(
    private val api: StalkerChannel2,
    private val portal: String,
    private val token: String,
    private val type: String,
) {
    suspend fun loadSeriesCategories(): List<StalkerVodCategory> {
        val js = api.loadSeriesCategories(portal, token, type)
        return js.payload.orEmpty().filter { it.id.isNotBlank() && it.id != "*" }
    }

    suspend fun loadVodCategories(): List<StalkerVodCategory> {
        val js = api.loadVodCategories(portal, token, type)
        return js.payload.orEmpty().filter { it.id.isNotBlank() && it.id != "*" }
    }

    suspend fun loadGenres(): List<StalkerGenre> {
        val js = api.loadGenres(portal, token, type)
        return js.payload.orEmpty().filter { it.id.isNotBlank() && it.id != "*" }
    }
}
