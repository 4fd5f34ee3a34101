/*
 * Holds a configuration JSON string with its version number and a label. Only configJson is
 * null-checked; label is stored as given.
 */
package unnamed;

public final class ConfigEnvelope {
    public final String configJson;
    public final String label;
    public final int version;

    public ConfigEnvelope(int version, String configJson, String label) {
        Intrinsics.checkNotNullParameter(configJson, "configJson");
        this.version = version;
        this.configJson = configJson;
        this.label = label;
    }
}
