package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The favourites as they are shown (binding 228): each favourite with the ids of its library row
 * and those its confirmed title identity learned ([preferences]), over the favourites DAO of
 * binding 96 (SourceStoreImpl). The favourites' suppression takes it as [PreferencesRepository].
 */
class DisplayIdentities(
    @JvmField val dao: FavoriteDao,
) {
    /** The favourites' identity rows as they change. */
    val preferences = IdentityRows()

    inner class IdentityRows {
        /** Every favourite with its learned ids, again each time one of their tables changes. */
        fun observe(): Flow<List<FavoriteIdentityRow>> = (dao as SourceStoreImpl).observeRows()
    }
}

/** [DisplayIdentities] under the name the favourites' suppression takes it by. */
typealias PreferencesRepository = DisplayIdentities
