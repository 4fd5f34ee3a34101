package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The settings screen's view model (SettingsUi.SettingsScreen looks it up from the view-model store
 * owner): the categories and the selected one, the lines the pages show (sources, catalogue and guide
 * status, cache sizes and counts), the lists some pages edit (home rails, live TV channel
 * categories, playback extras, accounts) and the values of the settings rows, stored in [settings].
 * Every state is a [MutableStateFlow] (a [StateSource] the screen collects); a page shows a null or
 * empty value as "not known yet".
 *
 * [catalogRepository] is the catalogue refresher the Sources and Guide pages' refresh buttons run in
 * its scope (SettingsUi.runAction); [maintenance] clears what the Storage and Home pages' buttons
 * empty.
 */
class SettingsViewModel(
    @JvmField val settings: Settings4,
    @JvmField val catalogRepository: CatalogRefresher,
    private val maintenance: SettingsMaintenance,
) : ViewModelBase() {

    /** The categories in rail order. */
    @JvmField
    val categories: List<SettingsInitial> = SettingsInitial.ALL_SECTIONS as List<SettingsInitial>

    /** The selected category (SettingsInitial). */
    @JvmField
    val selectedCategory: MutableStateFlow = MutableStateFlow.of(SettingsInitial.INITIAL)

    /** "N sources" for the Sources page's manage card, null until counted. */
    @JvmField
    val sourceSummary: MutableStateFlow = MutableStateFlow.of(null)

    /** Whether the saved sources are known (false: the sources page's own content may show instead). */
    @JvmField
    val sourcesReady: MutableStateFlow = MutableStateFlow.of(null)

    @JvmField
    val catalogStatus: MutableStateFlow = MutableStateFlow.of(null)

    @JvmField
    val imageCacheSize: MutableStateFlow = MutableStateFlow.of(null)

    @JvmField
    val resumeCount: MutableStateFlow = MutableStateFlow.of(null)

    @JvmField
    val favouritesCount: MutableStateFlow = MutableStateFlow.of(null)

    @JvmField
    val guideStatus: MutableStateFlow = MutableStateFlow.of(null)

    @JvmField
    val homeRails: MutableStateFlow = MutableStateFlow.of(emptyList<Any>())

    @JvmField
    val liveTvChannels: MutableStateFlow = MutableStateFlow.of(emptyList<Any>())

    @JvmField
    val playbackExtras: MutableStateFlow = MutableStateFlow.of(emptyList<Any>())

    @JvmField
    val accounts: MutableStateFlow = MutableStateFlow.of(emptyList<Any>())

    @JvmField
    val accountsState: MutableStateFlow = MutableStateFlow.of(AccountsState.IDLE)

    /** The settings rows' values by key, as stored (text); a key not stored shows its row's default. */
    @JvmField
    val values: MutableStateFlow = MutableStateFlow.of(emptyMap<String, String>())

    init {
        SharedUi.viewModelScope(this).launch { countSources() }
    }

    /** Selects [category] (the rail's click, or the screen's fallback to the first visible one). */
    fun select(category: SettingsInitial) {
        selectedCategory.value = category
    }

    /**
     * A settings row was pressed: a switch flips, a choice moves to its next option, a number steps
     * up (back to its minimum past the maximum); the new value is stored under the row's key.
     */
    fun changeSetting(item: Any?) {
        val key = (item as? ue1)?.key ?: return
        val current = currentValue(item)
        val next = when (item) {
            is ToggleItem -> (!(current?.toBooleanStrictOrNull() ?: item.defaultValue)).toString()
            is ChoiceItem -> nextOption(item, current ?: item.defaultValue)
            is NumberItem -> {
                val value = current?.toIntOrNull() ?: item.defaultValue
                (if (value + item.step > item.max) item.min else value + item.step).toString()
            }
            else -> return
        }
        @Suppress("UNCHECKED_CAST")
        values.value = (values.value as Map<String, String>) + (key to next)
        SharedUi.viewModelScope(this).launch { settings.putString(key, next) }
    }

    /** The stored text of [item]'s key, or null when nothing is stored for it. */
    fun currentValue(item: Any?): String? {
        val key = (item as? ue1)?.key ?: return null
        @Suppress("UNCHECKED_CAST")
        return (values.value as Map<String, String>)[key]
    }

    private fun nextOption(item: ChoiceItem, current: String): String {
        val keys = item.options.map { (it as ChoiceOption).key }
        if (keys.isEmpty()) return current
        val index = keys.indexOf(current)
        return keys[(index + 1) % keys.size]
    }

    private suspend fun countSources() {
        try {
            val count = catalogRepository.channelIndex.getAllSavedSources().size
            sourceSummary.value = if (count == 1) "1 source" else "$count sources"
            sourcesReady.value = count > 0
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The sources stay unknown; the page shows its placeholder.
        }
    }

    suspend fun clearHomeCache() = maintenance.clearHomeCache()
    suspend fun clearResumePositions() = maintenance.clearResumePositions()
    suspend fun clearFavourites() = maintenance.clearFavourites()
    suspend fun clearGuideData() = maintenance.clearGuideData()
    suspend fun clearAllData() = maintenance.clearAllData()
    suspend fun resetHomeRails() = maintenance.resetHomeRails()
}
