package unnamed

/** The catalog DAO's counts as the mirror's publishing path reads them. */
class DependencyAdapter(private val catalogDao: CatalogDao) : CountSource {
    override suspend fun countRows(instanceId: String): Triple<Int, Int, Int> =
        Triple(catalogDao.countChannels(instanceId), catalogDao.countMovies(instanceId), catalogDao.countSeries(instanceId))
}
