// Stand-in for androidx.datastore.core.handlers.ReplaceFileCorruptionHandler under a renamed name.
package unnamed

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences

/** The served corruption handler of a preferences store: replaces a corrupt file's data. */
typealias CorruptionFallback = ReplaceFileCorruptionHandler<Preferences>
