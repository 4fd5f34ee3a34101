/*
 * Runs a preferences transform and freezes its result before returning it; the file-level
 * suppression is what lets this code call freeze.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class DelegatingPreferencesUpdate(
    val delegate: suspend (Preferences) -> Preferences,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(update: Preferences): Preferences {
        val result = delegate(update)
        // The transformed preferences must not be modified after the update.
        (result as MutablePreferences).freeze()
        return result
    }
}
