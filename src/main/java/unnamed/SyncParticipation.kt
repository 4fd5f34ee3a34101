package unnamed

import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.flow.Flow

/**
 * Which saved sources take part in syncing the favourites (binding 225), read from the saved
 * sources' table ([store]). The favourites' suppression takes it as [ProviderTokenRepository].
 */
class SyncParticipation(
    @JvmField val savedSources: SavedSourceRepository,
) {
    /** The saved sources as they change. */
    val store = SavedSources()

    inner class SavedSources {
        /** Every saved source, grouped by provider in the user's order, again on each change. */
        @Suppress("UNCHECKED_CAST")
        fun observe(): Flow<List<SourceInstance>> = savedSources.observeSavedSources() as Flow<List<SourceInstance>>
    }
}

/** [SyncParticipation] under the name the favourites' suppression takes it by. */
typealias ProviderTokenRepository = SyncParticipation
