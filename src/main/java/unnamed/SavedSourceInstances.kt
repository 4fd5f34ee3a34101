package unnamed

import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.flow.Flow

/**
 * The saved sources as a flow of their lists ([SavedSourceRepository.observeSavedSources]), under
 * the name the guide search reads them by.
 */
@Suppress("UNCHECKED_CAST")
fun SavedSourceRepository.observeInstances(): Flow<List<SourceInstance>> = observeSavedSources() as Flow<List<SourceInstance>>
