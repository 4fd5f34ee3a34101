/*
 * Holds the protobuf ExtensionRegistry class if Class.forName finds it, otherwise null.
 */
package unnamed;

public abstract class ExtensionRegistryLookup {

    public static final Class<?> extensionRegistryClass;

    static {
        Class<?> cls = null;
        try {
            cls = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException ignored) {
        }
        extensionRegistryClass = cls;
    }
}
