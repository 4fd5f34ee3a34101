/*
 * Follows the stored audio-language setting, defaulting to "english", and applies each emitted
 * value to the view model.
 */
package unnamed

import kotlinx.coroutines.flow.catch

class AudioLanguageCollector(private val settings: StreamSelectionViewModel) {
    suspend fun collect() {
        settings.settings.getFlow("playback.audioLanguage", "english")
            .catch {}
            .collect { settings.applyAudioLanguage(it) }
    }
}
