package unnamed

import androidx.lifecycle.viewModelScope
import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * View model of the sources screens: the saved sources, the draft of a source being added, and
 * adding, renaming, removing and refreshing saved sources.
 *
 * Writes go through [sourceRepo]; adding (and renaming, which re-adds the same key with a new
 * name) passes the repository's licence check, so without a licence nothing is written. A refresh
 * runs the registry's catalog sync over the enabled sources. After each change the source list is
 * read again.
 */
class SourcesViewModel(
    /** The saved sources; the screens' frames read it under this name. */
    @JvmField val sourceRepo: SavedSourceRepository,
    /** The providers and the catalog sync of the saved sources. */
    @JvmField val registry: SourceRegistry,
) : BaseViewModel() {

    private val savedSources = MutableStateFlow<List<SourceInstance>>(emptyList())

    /** The saved sources, grouped by provider, in the user's order. */
    val sources: StateFlow<List<SourceInstance>> = savedSources.asStateFlow()

    /**
     * The draft of the source being added, or null when none is. The screens change it and then
     * call [publishState], which shows it in [draft].
     */
    @JvmField
    var uiState: AddDraft? = null

    private val publishedDraft = MutableStateFlow<AddDraft?>(null)

    /** The draft as last published by [publishState]. */
    val draft: StateFlow<AddDraft?> = publishedDraft.asStateFlow()

    init {
        launchLogged { loadSources() }
    }

    /** Shows the current [uiState] in [draft]. */
    fun publishState() {
        publishedDraft.value = uiState
    }

    /** Drops the draft, so the screen goes back to choosing a source type. */
    fun clearSelection() {
        uiState = null
        publishState()
    }

    /** How many sources are saved; a new source takes this as its sort order. */
    suspend fun countSources(): Int = sourceRepo.getAllSavedSources().size

    /** Reads the saved sources into [sources]. */
    suspend fun loadSources() {
        savedSources.value = sourceRepo.getAllSavedSources()
    }

    /** Saves [source] through the repository's licence check, then reads the list again. */
    fun addSource(source: SourceInstance): Job = launchLogged {
        sourceRepo.addSource(source)
        loadSources()
    }

    /**
     * Gives [source] a new display name. The repository's add replaces the row with the same key
     * and keeps its creation time, so this is an add of the renamed source.
     */
    fun renameSource(source: SourceInstance, displayName: String): Job = launchLogged {
        sourceRepo.addSource(
            SourceInstance(
                source.providerId,
                source.instanceId,
                displayName,
                source.configJson,
                source.liveEnabled,
                source.vodEnabled,
                source.sortOrder,
                source.matchingEnabled,
            ),
        )
        loadSources()
    }

    /** Removes one saved source; removing a missing one does nothing. */
    fun removeSource(providerId: String, instanceId: String): Job = launchLogged {
        sourceRepo.dao.delete(providerId, instanceId)
        loadSources()
    }

    /** Copies each enabled source's catalog into the catalog mirror, then reads the list again. */
    fun refresh(): Job = launchLogged {
        registry.refreshChannels()
        loadSources()
    }

    /** Runs [block] in the view model's scope; a failure is logged, not thrown into the scope. */
    private fun launchLogged(block: suspend () -> Unit): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            android.util.Log.w("SourcesViewModel", "Sources action failed", t)
        }
    }
}
