package unnamed

/** The catalog DAO's counts as the mirror's publishing path reads them. */
class DependencyAdapter(private val catalogDao: CatalogDao) : CountSource {
    override suspend fun countRows(instanceId: String): Triple<Int, Int, Int> =
        Triple(catalogDao.countChannels(instanceId), catalogDao.countMovies(instanceId), catalogDao.countSeries(instanceId))

    override suspend fun countCategories(providerId: String, instanceId: String, kinds: Set<MediaKind>): Int =
        catalogDao.countCategoriesOfKinds(providerId, instanceId, kinds.map { it.name })

    /** The instance's published channels, movies and series, as the sync coordinator reads them. */
    suspend fun countMirror(instanceId: String): MirrorKindCounts =
        MirrorKindCounts(catalogDao.countChannels(instanceId), catalogDao.countMovies(instanceId), catalogDao.countSeries(instanceId))

    /** The instance's search rows of [kinds]: entries of those kinds that the mirror still indexes. */
    suspend fun countPending(providerId: String, instanceId: String, kinds: Set<MediaKind>): Int =
        catalogDao.countByKinds(providerId, instanceId, kinds.map { it.name })
}
