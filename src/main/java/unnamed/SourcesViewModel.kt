package unnamed

import androidx.lifecycle.viewModelScope
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * View model of the sources screens: the saved sources, the draft of a source being added, and
 * adding, editing, removing and refreshing saved sources.
 *
 * Writes go through [sourceRepo]; adding a source passes the repository's licence check, so
 * with the licence denied nothing is added; a saved source's changes and its removal do not add one. A refresh
 * runs the catalog refresher over the enabled sources and their guides. After each change the source list is
 * read again.
 */
class SourcesViewModel(
    /** The saved sources; the screens' frames read it under this name. */
    @JvmField val sourceRepo: SavedSourceRepository,
    /** The catalog sync coordinator: it refreshes the sources' catalogs and guides, and drops a removed source's resume positions, mirror and guide. */
    @JvmField val catalogSync: CatalogRefresher,
    /** The favourites, from which a removed source's go. */
    @JvmField val favorites: FavoriteRepository,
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

    private val screenState = MutableStateFlow<UiState>(SavedSourcesLoading)

    /** The draft as last published by [publishState]. */
    val draft: StateFlow<AddDraft?> = publishedDraft.asStateFlow()

    /**
     * The sources screen's state: [SavedSourcesLoading] until the saved sources are read, then a
     * [ProgrammeState] with their rows and the published draft, a new one after each change.
     */
    @JvmField
    val state: UiStateHolder = UiStateHolder(unnamed.MutableStateFlow.wrap(screenState))

    /**
     * Whether the device link being shown ends with a connect button (a sign-in in the browser)
     * rather than with a code alone. The app's one device link (Plex) signs in by a code.
     */
    @JvmField
    var isOidc: Boolean = false

    /**
     * The key ("providerId/instanceId") of a source just saved, which the screen selects once its
     * row shows; null when none waits.
     */
    @JvmField
    var pendingKey: String? = null

    internal var selectedKey: SourceKey3? = null
    private var savedRows: List<Binding>? = null
    private var revision = 0
    private var deviceLinkJob: Job? = null

    init {
        launchLogged { loadSources() }
    }

    /** Shows the current [uiState] in [draft] and in the screen's [state]. */
    fun publishState() {
        publishedDraft.value = uiState
        publishScreen()
    }

    /** The screen has selected the pending source's row; nothing is selected again. */
    fun onPendingCleared() {
        selectedKey = null
        publishScreen()
    }

    /**
     * Shows [linkState] as the draft's device-link step (a code to enter, a failure to retry, the
     * servers found); does nothing without a draft.
     */
    fun updateLoginState(linkState: LinkState) {
        val current = uiState ?: return
        uiState = AddDraft.`copy$default`(current, null, false, null, linkState, 31)
        publishState()
    }

    /**
     * Runs [runner] as the draft's device link, after cancelling any link still running; the step
     * starts at "connecting".
     */
    fun startDeviceLink(runner: suspend () -> Unit) {
        deviceLinkJob?.cancel()
        updateLoginState(LinkStateConnecting.INSTANCE)
        deviceLinkJob = launchLogged { runner() }
    }

    /**
     * Signs in again (after an expired code or a failed step; TvActionLambda 27): when the draft's
     * kind is provided by a source that links an account by a code, its sign-in starts anew;
     * nothing happens without a draft of a kind or for another provider.
     */
    fun retryDeviceLink() {
        val kind = uiState?.type ?: return
        val provider = sourceRepo.findSource(kind.id) as? DeviceSource ?: return
        startSignIn(kind, provider)
    }

    /**
     * Opens a draft of [kind] and runs [provider]'s code loop for it (PlexCodePoller): a code to
     * enter on another device, polled until it is linked or expires, then the account's servers to
     * pick from; [retryDeviceLink] runs the loop again with a new code.
     */
    fun startSignIn(kind: SourceDefaults, provider: DeviceSource) {
        uiState = AddDraft(kind, LinkedHashMap<String, String>(), "", false, null, null)
        publishState()
        startDeviceLink { PlexCodePoller(provider, kind, this).poll() }
    }

    /**
     * The step after a linked code: lists the servers of the account that [secret] signs in to as
     * the draft's server list (owned ones selected), or a failure to retry. Nothing is shown once
     * the draft has been closed or is of another kind than [session].
     */
    suspend fun loadPlexServers(session: SourceDefaults, plexSource: DeviceSource, secret: String) {
        if (uiState?.type != session) return
        updateLoginState(LinkStateFindingServers.INSTANCE)
        val servers = try {
            plexSource.findServers(secret)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            android.util.Log.w("SourcesViewModel", "Listing the account's servers failed", t)
            updateLoginState(RetryableError("Couldn't load your servers. Try again."))
            return
        }
        if (uiState?.type != session) return
        if (servers.isEmpty()) {
            updateLoginState(RetryableError("No servers were found on this account."))
            return
        }
        updateLoginState(ServerListState(ArrayList<Any?>(servers)))
    }

    /**
     * Saves the draft as a new source (the form's connect; TvActionLambda 26). An M3U link of the Xtream
     * `get.php?username=&password=` form first turns the draft into an Xtream one with that
     * server, user name and password. The form is checked (ConfigUtils.validateFields): a missing
     * required field or a malformed MAC address puts the check's message on the draft; else the
     * draft shows as submitting and the checked values are saved as a new source of its kind
     * ([saveDraft]). Nothing happens without a draft of a kind or while one is saved.
     */
    fun submit() {
        val draft = uiState ?: return
        if (draft.connecting) return
        if (draft.hasValidPlaylistUrl()) {
            val credentials = ItemMapper.parseXtreamCredentials(draft.fields["playlistUrl"] as String? ?: "")
            if (credentials != null) {
                val fields = linkedMapOf("baseUrl" to credentials.baseUrl, "username" to credentials.username,
                    "password" to credentials.password)
                uiState = AddDraft(SourceDefaults.XTREAM, fields, draft.displayName, false, null, null)
                publishState()
            }
        }
        val current = uiState ?: return
        val kind = current.type ?: return
        @Suppress("UNCHECKED_CAST")
        when (val result = ConfigUtils.validateFields(kind, current.fields as Map<String, String>)) {
            is ApiError -> {
                uiState = AddDraft(kind, current.fields, current.displayName, false, result.message, current.deviceLink)
                publishState()
            }
            is SuccessResult2 -> {
                uiState = AddDraft(kind, current.fields, current.displayName, true, null, current.deviceLink)
                publishState()
                viewModelScope.launch { saveDraft(kind, current, result) }
            }
        }
    }

    /**
     * Saves a checked draft as a new source: the checked values its settings, a new random
     * instance id, named by the draft's display name (else the kind's title), placed last; then
     * the draft closes and the catalogs and guides are fetched ([refresh]). A failed save puts its
     * error on the draft.
     */
    private suspend fun saveDraft(kind: SourceDefaults, draft: AddDraft, checked: SuccessResult2) {
        try {
            val name = draft.displayName.ifBlank { kind.title }
            addSource(
                SourceInstance(kind.sourceId, java.util.UUID.randomUUID().toString(), name, checked.json,
                    true, true, countSources(), true),
            )
            uiState = null
            publishState()
            refresh()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            uiState = AddDraft(kind, draft.fields, draft.displayName, false, t.message ?: t.toString(), draft.deviceLink)
            publishState()
        }
    }

    /** Flips the selection of the shown server list's server at [index]; nothing without a server list. */
    fun toggleServer(index: Int) {
        val servers = (uiState?.deviceLink as? ServerListState)?.servers ?: return
        if (index !in servers.indices) return
        val rows = ArrayList<Any?>(servers)
        val row = rows[index] as DiscoveredServerRow
        rows[index] = DiscoveredServerRow(row.stableId, row.name, row.reachabilityNote, row.configJson,
            row.reachable, !row.selected)
        updateLoginState(ServerListState(rows))
    }

    /**
     * Saves each selected server of the shown server list as a source of the draft's kind
     * ([syncInstanceSources]; TvActionLambda 28), then fetches the catalogs and guides as the
     * form's connect does ([refresh]); nothing when none is selected.
     */
    fun addSelectedServers() {
        val current = uiState ?: return
        val kind = current.type ?: return
        val servers = (current.deviceLink as? ServerListState)?.servers ?: return
        val chosen = servers.filterIsInstance<DiscoveredServerRow>().filter { it.selected }
        if (chosen.isEmpty()) return
        launchLogged {
            syncInstanceSources(chosen, kind.sourceId)
            deviceLinkJob?.cancel()
            loadSources()
            refresh()
        }
    }

    /** Turns a saved source on (all it offers) or off (nothing), then reads the list again. */
    fun setSourceEnabled(row: Binding, enabled: Boolean): Job =
        updateSaved(row) { it.copyWith(live = enabled, vod = enabled, matching = it.matchingEnabled) }

    /** Shows or hides one kind ([SourceTag2.LIVE] or [SourceTag2.VOD]) of a saved source. */
    fun setKindEnabled(row: Binding, kind: SourceTag2, enabled: Boolean): Job = updateSaved(row) {
        if (kind == SourceTag2.LIVE) it.copyWith(live = enabled, vod = it.vodEnabled, matching = it.matchingEnabled)
        else it.copyWith(live = it.liveEnabled, vod = enabled, matching = it.matchingEnabled)
    }

    /** Turns a saved source's cross-source matching on or off. */
    fun setMatchingEnabled(row: Binding, enabled: Boolean): Job =
        updateSaved(row) { it.copyWith(live = it.liveEnabled, vod = it.vodEnabled, matching = enabled) }

    /**
     * Sets the field [key] of [row]'s saved settings to [value] (ConfigUtils.replaceValue); a value
     * it already has, or settings that are not a JSON object, leave the source as it is.
     */
    fun updateField(row: Binding, key: String, value: String): Job = updateSaved(row) {
        val config = ConfigUtils.replaceValue(it.configJson, key, value) ?: it.configJson
        SourceInstance(it.providerId, it.instanceId, it.displayName, config, it.liveEnabled, it.vodEnabled, it.sortOrder,
            it.matchingEnabled)
    }

    /** Saves [change] of [row]'s saved source, then reads the list again. */
    private fun updateSaved(row: Binding, change: (SourceInstance) -> SourceInstance): Job = launchLogged {
        val saved = sourceRepo.getAllSavedSources()
            .firstOrNull { it.providerId == row.providerId && it.instanceId == row.instanceId }
        if (saved != null) {
            sourceRepo.updateInstance(change(saved))
        }
        loadSources()
    }

    private fun SourceInstance.copyWith(live: Boolean, vod: Boolean, matching: Boolean) =
        SourceInstance(providerId, instanceId, displayName, configJson, live, vod, sortOrder, matching)

    /** Publishes a new [ProgrammeState] once the saved sources have been read. */
    private fun publishScreen() {
        val rows = savedRows ?: return
        revision += 1
        screenState.value = ProgrammeState(rows, uiState, selectedKey, KeyedValue(revision))
    }

    /** Drops the draft (and stops its device link), so the screen goes back to choosing a source type. */
    fun clearSelection() {
        deviceLinkJob?.cancel()
        deviceLinkJob = null
        uiState = null
        publishState()
    }

    /** How many sources are saved; a new source takes this as its sort order. */
    suspend fun countSources(): Int = sourceRepo.getAllSavedSources().size

    /** Reads the saved sources into [sources] and the screen's rows, then publishes the screen. */
    suspend fun loadSources() {
        val saved = sourceRepo.getAllSavedSources()
        savedSources.value = saved
        savedRows = saved.map { toRow(it, saved) }
        publishScreen()
    }

    /**
     * Saves [source] through the repository's licence check, then reads the list again; the new
     * row is the one the screen selects.
     */
    private suspend fun addSource(source: SourceInstance) {
        sourceRepo.addSource(source)
        selectedKey = SourceKey3(source.providerId, source.instanceId)
        pendingKey = source.providerId + "/" + source.instanceId
        loadSources()
    }

    /**
     * Removes one saved source and what the app keeps of it: its favourites, then its resume
     * positions, mirrored catalog, guide and access state ([CatalogRefresher.removeSource]).
     */
    fun removeSource(providerId: String, instanceId: String): Job = launchLogged {
        sourceRepo.dao.delete(providerId, instanceId)
        favorites.clearSource(SourceTag(providerId, instanceId))
        catalogSync.removeSource(providerId, instanceId)
        loadSources()
    }

    /**
     * Fetches each enabled source's catalog and the guides ([CatalogRefresher.refreshAll]; nothing
     * where the licence is denied) in the refresher's scope, as the settings' refreshes do, so it
     * goes on when the screen is left; then reads the list again.
     */
    fun refresh(): Job = launchLogged {
        catalogSync.scope.launch { catalogSync.refreshAll() }.join()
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

    /**
     * The screen's row of one saved source: its names, kind, saved form values
     * (ConfigUtils.buildDefaults) and enabled parts. What only a sync or the provider knows
     * (health, account, counts) starts unknown.
     */
    private fun toRow(source: SourceInstance, saved: List<SourceInstance>): Binding {
        val offered = setOf(SourceTag2.LIVE, SourceTag2.VOD)
        val enabled = buildSet {
            if (source.liveEnabled) add(SourceTag2.LIVE)
            if (source.vodEnabled) add(SourceTag2.VOD)
        }
        val anyEnabled = source.liveEnabled || source.vodEnabled
        val otherEnabled = saved.any {
            (it.providerId != source.providerId || it.instanceId != source.instanceId) &&
                (it.liveEnabled || it.vodEnabled)
        }
        val kind = SourceDefaults.forId(source.providerId)
        val fields = if (kind != null) ConfigUtils.buildDefaults(kind, source.configJson) else emptyMap<String, String>()
        return Binding(
            source.instanceId, source.providerId, kind,
            source.displayName, null, "", fields, anyEnabled, offered, enabled,
            anyEnabled && !otherEnabled, true, source.matchingEnabled, UnknownState.INSTANCE,
            SourceFeatures(), emptySet<SourceTag2>(), null, null, false, false, false, false, null,
            false, BuildFailure.None,
        )
    }
}
