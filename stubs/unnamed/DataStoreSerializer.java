// Stand-in for androidx.datastore.core.CorruptionHandler<Preferences> under the renamed name TaggedStrategy.createDataStore takes it by.
package unnamed;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.preferences.core.Preferences;

/**
 * What a preferences store does with a corrupt file: the served handler interface, which is
 * internal to Kotlin callers, under a name they can use. {@link DefaultHandlers} is one.
 */
public interface DataStoreSerializer extends CorruptionHandler<Preferences> {
}
