package unnamed

/**
 * Publishes a completed staged-snapshot generation from the mirror stage tables into the catalog.
 */
class CatalogMirrorSync(
    private val mirror: CatalogIndexer,
    private val pendingGeneration: Long,
    private val wantedScope: Set<MediaKind>,
    private val currentGeneration: Long,
) : suspend () -> Any {

    /**
     * Publishes only after every guard passes, and each failed guard returns a structural failure
     * before anything is written. It then clears the catalog kinds that are not kept, copies the
     * staged rows in, rebuilds the search index for those kinds, and records the generation as
     * published.
     */
    override suspend fun invoke(): Any {
        // The pending generation must exist, be COMPLETE and use STAGED_SNAPSHOT publication; any
        // other status or mode is refused by name in the failure message.
        val p =
            mirror.stateDao.findGeneration(pendingGeneration)
                ?: return CatalogIndexer.structuralFailure("no generation")
        val status = p.status
        if (status != "COMPLETE")
            return CatalogIndexer.structuralFailure("status=$status")
        val publicationMode = p.publicationMode
        if (publicationMode != "STAGED_SNAPSHOT")
            return CatalogIndexer.structuralFailure("mode=$publicationMode")
        val q =
            mirror.stateDao.findInstanceState(p.providerId, p.instanceId)
                ?: return CatalogIndexer.structuralFailure("no instance state")

        // The generation must still be the instance's pending one, so a superseded generation is
        // never published.
        if (q.pendingGeneration != pendingGeneration)
            return CatalogIndexer.structuralFailure("not pending")
        // Every wanted kind must be mirrorable; a single unmirrorable kind rejects the whole
        // request.
        if (!mirrorableMediaKinds.containsAll(wantedScope))
            return CatalogIndexer.structuralFailure("wanted scope not mirrorable")
        val r1 = parseMediaKinds(p.scope)

        val e1 = q.publishedGeneration
        // s1 is the previously published generation record, or null when nothing has been
        // published yet or its record is not found.
        val s1 =
            if (e1 == null) {
                null
            } else {
                mirror.stateDao.findGeneration(e1.toLong())
            }

        // i5 is true only when both the source fingerprint and the source version match between
        // the instance state and the new generation.
        val i5 = q.sourceFingerprint == p.sourceFingerprint && q.sourceVersion == p.sourceVersion

        val t = s1?.let { parseMediaKinds(it.scope) }

        val u = scopeModeFor(wantedScope, r1)
        // v holds the kinds whose current catalog rows are kept; every other mirrorable kind is
        // cleared below.
        val v = wantedMediaKinds(wantedScope, r1, t, i5)

        val db = mirror.database.openHelper().writableDatabase()

        val w1 = p.providerId
        val x = p.instanceId

        val l1 = mirror.catalogDao.sourceKeyFor(w1, x)

        // The formatted scopes are not used further.
        if (q.publishedGeneration != null && s1 != null) {
            formatMediaKinds(t ?: emptySet())
        }
        formatMediaKinds(wantedScope)
        formatMediaKinds(r1)
        formatMediaKinds(v)
        u.toString()

        // For example, with wanted {LIVE, MOVIE}, r1 {LIVE} and v empty, MOVIE is checked, and any
        // movie rows already in the catalog for this source make the publish fail rather than be
        // silently dropped.
        if (u == ScopeMode.KIND_SCOPED) {
            // Kinds outside the new generation and outside the kept set must not have resident rows.
            val destructiveResidentKinds =
                ((wantedScope intersect mirrorableMediaKinds) - r1 - v).filter { kind ->
                    mirror.countCatalogRows(kind, w1, x, l1) > 0
                }
            // Sorting keeps the failure message stable regardless of set iteration order.
            val unprovableResidentKinds = destructiveResidentKinds.sorted()
            if (unprovableResidentKinds.isNotEmpty()) {
                return SyncFailure(
                    "unprovable preserve for resident ${unprovableResidentKinds.joinToString(",")}",
                    FailureReason.UNPROVABLE_PRESERVE,
                )
            }
        }

        val l3 = pendingGeneration
        // This must run before the clears below, because it copies guide_logo from the existing
        // catalog channel with the same item_id; staged channels with no match get NULL.
        db.execSql(
            "UPDATE mirror_stage_channel SET guide_logo = (SELECT c.guide_logo FROM channel c WHERE c.source_key = ? AND c.item_id = mirror_stage_channel.item_id) WHERE provider_id = ? AND instance_id = ? AND generation_id = ?",
            arrayOf<Any>(l1, w1, x, l3),
        )
        // w is the set of kinds to wipe.
        val w = mirrorableMediaKinds - v
        // With nothing kept, all four tables are cleared for the provider and instance, including
        // categories of every kind.
        if (v.isEmpty()) {
            mirror.catalogDao.clearCategories(w1, x)
            mirror.catalogDao.clearLive(w1, x)
            mirror.catalogDao.clearMovies(w1, x)
            mirror.catalogDao.clearSeries(w1, x)
        } else {
            if (MediaKind.LIVE in w) {
                mirror.catalogDao.clearLive(w1, x)
            }
            if (MediaKind.MOVIE in w) {
                mirror.catalogDao.clearMovies(w1, x)
            }
            if (MediaKind.SERIES in w) {
                mirror.catalogDao.clearSeries(w1, x)
            }
            // Only categories of the wiped kinds are removed, so categories of kept kinds stay in
            // place.
            mirror.catalogDao.clearCategoriesOfKinds(
                w.map { it.name }.sorted(),
                w1,
                x,
            )
        }
        // Copy the staged rows into the catalog tables.
        db.execSql(
            "INSERT INTO `category` (source_key, kind, category_id, name, sort_order) SELECT ?, kind, category_id, name, sort_order FROM mirror_stage_category WHERE provider_id = ? AND instance_id = ? AND generation_id = ?",
            arrayOf<Any>(l1, w1, x, l3),
        )
        // The same joined column list is spliced into both the INSERT column list and the SELECT,
        // so the columns line up by position.
        val d = CatalogIndexer.joinedNames
        // As in every copy here, source_key is bound from l1 rather than read from the stage
        // table.
        db.execSql(
            "INSERT INTO `channel` (source_key, item_id, title, poster_url, category_id, epg_channel_id, number, added, sort_order, archive, archive_window_hours, provider_data, guide_logo, $d) SELECT ?, item_id, title, poster_url, category_id, epg_channel_id, number, added, sort_order, archive, archive_window_hours, provider_data, guide_logo, $d FROM mirror_stage_channel WHERE provider_id = ? AND instance_id = ? AND generation_id = ?",
            arrayOf<Any>(l1, w1, x, l3),
        )
        db.execSql(
            "INSERT INTO `movie` (source_key, item_id, title, poster_url, category_id, year, rating, imdb_id, tmdb_id, title_key, added, sort_order) SELECT ?, item_id, title, poster_url, category_id, year, rating, imdb_id, tmdb_id, title_key, added, sort_order FROM mirror_stage_movie WHERE provider_id = ? AND instance_id = ? AND generation_id = ?",
            arrayOf<Any>(l1, w1, x, l3),
        )
        db.execSql(
            "INSERT INTO `series` (source_key, item_id, title, poster_url, category_id, year, rating, imdb_id, tmdb_id, title_key, added, sort_order) SELECT ?, item_id, title, poster_url, category_id, year, rating, imdb_id, tmdb_id, title_key, added, sort_order FROM mirror_stage_series WHERE provider_id = ? AND instance_id = ? AND generation_id = ?",
            arrayOf<Any>(l1, w1, x, l3),
        )
        // Search-index removal follows the catalog clearing. For example, w = {MOVIE, SERIES}
        // gives "kind IN (?, ?)" with arguments [key, "MOVIE", "SERIES"].
        if (v.isEmpty()) {
            db.execSql(
                "DELETE FROM `catalog_fts` WHERE source_key = ?",
                arrayOf(l1.toString()),
            )
        } else {
            val ftsKindNames = w.map { it.name }.sorted()
            db.execSql(
                "DELETE FROM `catalog_fts` WHERE source_key = ? AND kind IN (${ftsKindNames.joinToString(", ") { "?" }})",
                arrayOf(l1.toString()) + ftsKindNames,
            )
        }
        // These shared arguments are the source key as a string, followed by provider, instance
        // and generation, in that order.
        val os: Array<Any> = arrayOf(l1.toString(), w1, x, l3)
        mirror.indexStagedRows(db, "mirror_stage_channel", "LIVE", os)
        mirror.indexStagedRows(db, "mirror_stage_movie", "MOVIE", os)
        mirror.indexStagedRows(db, "mirror_stage_series", "SERIES", os)
        mirror.stateDao.publishGeneration(currentGeneration, pendingGeneration)

        // The instance state moves to READY. It records this generation as published, clears the
        // pending slot and adopts the generation's source version and fingerprint.
        val r =
            q.copy(
                sourceVersion = p.sourceVersion,
                sourceFingerprint = p.sourceFingerprint,
                publishedGeneration = l3,
                pendingGeneration = null,
                status = "READY",
                currentGeneration = currentGeneration,
                published = true,
            )
        // When kinds were kept, the catalog holds both preserved and new rows, so counts are taken
        // from the catalog. The generation's scope is stored as r1 plus v, for example {LIVE} plus
        // {MOVIE} gives both.
        if (v.isNotEmpty()) {
            // Recount the catalog for this source and store the counts with the generation.
            val categoryCount = mirror.catalogDao.countCategories(l1)
            val channelCount = mirror.catalogDao.countChannels(l1)
            val movieCount = mirror.catalogDao.countMovies(l1)
            val seriesCount = mirror.catalogDao.countSeries(l1)
            mirror.stateDao.updateGenerationStats(
                channelCount,
                movieCount,
                seriesCount,
                categoryCount,
                formatMediaKinds(r1 + v),
                pendingGeneration,
            )
            mirror.stateDao.updateInstanceState(
                r.copy(
                    channelCount = channelCount,
                    movieCount = movieCount,
                    seriesCount = seriesCount,
                    categoryCount = categoryCount,
                )
            )
            return PublishedStats(categoryCount, channelCount, movieCount, seriesCount)
        }
        // With nothing kept, the generation's own counts describe the catalog. They are stored as
        // they are, possibly null, while the returned stats turn null into 0.
        mirror.stateDao.updateInstanceState(
            r.copy(
                channelCount = p.channelCount,
                movieCount = p.movieCount,
                seriesCount = p.seriesCount,
                categoryCount = p.categoryCount,
            )
        )

        return PublishedStats(p.categoryCount ?: 0, p.channelCount ?: 0, p.movieCount ?: 0, p.seriesCount ?: 0)
    }
}
