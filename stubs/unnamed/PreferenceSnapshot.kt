// Stand-in for androidx.datastore.preferences.core.MutablePreferences and Flow.first under renamed names.
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first as firstServed

/**
 * The preferences that an edit block changes and that a read hands back, under the name the
 * Kotlin stores use: the same class as [KeyResolver], read with `this[key]` and changed with
 * `set(key, value)` and `remove(key)` by [NamedKey2] / [PreferenceKey].
 */
typealias PreferenceSnapshot = KeyResolver

/**
 * The first stored preferences of a store's data, as a frozen [PreferenceSnapshot] that the
 * renamed keys read (the served `first` hands back served Preferences, which take served keys).
 */
suspend fun Flow<Preferences>.first(): PreferenceSnapshot =
    FilePreferenceStore.toResolver(firstServed(), frozen = true)
