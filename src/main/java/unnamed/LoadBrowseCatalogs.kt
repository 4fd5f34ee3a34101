/*
 * A suspend lambda that takes a category key, normalises it, and makes three portal requests in a
 * fixed order with type codes 0, 2 and 1. It reads their results as live genres, VOD categories
 * and series categories. Each list becomes `BrowseCatalog` entries with ids prefixed `live/`,
 * `vod/` and `series/` and kinds `LIVE`, `MOVIE` and `SERIES`, joined in that order. It returns a
 * `CatalogPage` flagged when any of the three results reported an error. Between suspensions,
 * `saved` and `pending` carry the id and the results gathered so far.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.source.stalker.StalkerEpgParser
import com.dordavan.source.stalker.model.StalkerGenre
import com.dordavan.source.stalker.model.StalkerVodCategory

class LoadBrowseCatalogs(
    completion: Continuation?,
    val session: PortalSession,
    val source: StalkerEpgParser,
    val token: String?,
    val portal: String?,
    val macAddress: String?,
) : SuspendLambda(2, completion), Function2 {
    /**
     * Holds the newest received result: the live result while in state 2, and the VOD result while
     * in state 3.
     */
    var pending: CategoryListResult? = null
    var label: Int = 0
    /**
     * Holds the raw key given to `create`, then the normalised id during the first two requests,
     * then the live result during the third.
     */
    var saved: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val categoryKey = p1 as String?
        return (this.create(p2 as Continuation?, categoryKey) as LoadBrowseCatalogs).invokeSuspend(Unit.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val portal = this.portal
        val macAddress = this.macAddress
        val source = this.source
        val token = this.token
        val action = LoadBrowseCatalogs(completion, this.session, source, token, portal, macAddress)
        // The key arrives as the lambda's first argument and is parked here until state 0
        // normalises it.
        action.saved = value
        return action
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        val source = this.source
        var id: String? = null
        var live: CategoryListResult? = null
        var vod: CategoryListResult? = null
        var outcome: Any? = result
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val rawId = this.saved as String?
                id = StalkerEpgParser.normalizeId(rawId)
                val request = PortalRequest(this.session, this.portal, this.macAddress, id, null, 0)
                this.saved = id
                this.label = 1
                outcome = StalkerEpgParser.runRequest(source, request, this)
                if (outcome === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                id = this.saved as String?
                ResultKt.throwOnFailure(result)
            }
            2 -> {
                live = this.pending
                id = this.saved as String?
                ResultKt.throwOnFailure(result)
            }
            3 -> {
                vod = this.pending
                live = this.saved as CategoryListResult?
                ResultKt.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Stages run in sequence by falling through: a fresh run or a state 1 resume runs both
        // blocks below, while resuming with label 2 skips this one. For example, a run that never
        // suspends goes 0, 1, 2, 3 in a single call.
        if (label <= 1) {
            live = outcome as CategoryListResult?
            val request = PortalRequest(this.session, this.portal, this.macAddress, id, null, 2)
            // The id is saved again because this request can suspend, and state 2 restores it to
            // build the third request.
            this.saved = id
            this.pending = live
            this.label = 2
            outcome = StalkerEpgParser.runRequest(source, request, this)
            if (outcome === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        if (label <= 2) {
            vod = outcome as CategoryListResult?
            val request = PortalRequest(this.session, this.portal, this.macAddress, id, null, 1)
            // The id is not needed after the third request is built, so `saved` now carries the
            // live result for state 3.
            this.saved = live
            this.pending = vod
            this.label = 3
            outcome = StalkerEpgParser.runRequest(source, request, this)
            if (outcome === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        // `outcome` is the series result, either returned directly or delivered on resumption in
        // state 3.
        val series = outcome as CategoryListResult?
        // The raw responses are only read when debug logging is on
        if (source.debugLogging) {
            val liveResponse = live!!.rawResponse
            val vodResponse = vod!!.rawResponse
            val seriesResponse = series!!.rawResponse
        }
        // All three results are dereferenced with `!!`, so a null from any request throws here
        // before any catalog is built.
        val liveItems: Iterable<*> = live!!.items
        // Capacity comes from `collectionSizeOrDefault`, which uses the collection's size, or 10
        // when the items are only an `Iterable`.
        val liveCatalogs = ArrayList<Any?>(CollectionsKt__IterablesKt.collectionSizeOrDefault(liveItems, 10))
        for (item in liveItems) {
            val genre = item as StalkerGenre
            val catalogId = Strings.concat("live/", genre.id)
            val kind = CatalogKind.LIVE
            val name = genre.name
            liveCatalogs.add(BrowseCatalog(kind, catalogId, name, "live"))
        }
        val vodItems: Iterable<*> = vod!!.items
        val vodCatalogs = ArrayList<Any?>(CollectionsKt__IterablesKt.collectionSizeOrDefault(vodItems, 10))
        for (item in vodItems) {
            val category = item as StalkerVodCategory
            val catalogId = Strings.concat("vod/", category.id)
            val kind = CatalogKind.MOVIE
            val name = category.name
            vodCatalogs.add(BrowseCatalog(kind, catalogId, name, "vod"))
        }
        val liveAndVod = CollectionsKt___CollectionsKt.plus(liveCatalogs, vodCatalogs)
        val seriesItems: Iterable<*> = series!!.items
        val seriesCatalogs = ArrayList<Any?>(CollectionsKt__IterablesKt.collectionSizeOrDefault(seriesItems, 10))
        for (item in seriesItems) {
            val category = item as StalkerVodCategory
            val catalogId = Strings.concat("series/", category.id)
            val kind = CatalogKind.SERIES
            val name = category.name
            seriesCatalogs.add(BrowseCatalog(kind, catalogId, name, "series"))
        }
        val allCatalogs = CollectionsKt___CollectionsKt.plus(liveAndVod, seriesCatalogs)
        // The flag is `true` if any one result has `hasError`. For example, live and series
        // succeeding while VOD reports an error still marks the whole page.
        val anyError: Boolean = if (!live.hasError && !vod.hasError && !series.hasError) false else true
        return CatalogPage(allCatalogs, anyError)
    }
}
