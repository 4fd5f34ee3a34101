// Stand-in for androidx.datastore.preferences.core.PreferencesSerializer under the renamed holder PreferencesSerializers.
package unnamed;

import androidx.datastore.preferences.core.PreferencesSerializer;

/** The serializer of preferences files (the served one, which writes the preferences protocol buffer). */
public final class PreferencesSerializers {
    public static final PreferencesSerializer INSTANCE = PreferencesSerializer.INSTANCE;

    private PreferencesSerializers() {
    }
}
