/*
 * Holds a saved-source repository and settings, both required non-null. The null check reports the
 * first argument under the name "sources".
 */
package unnamed;

public final class SourceConfig {
    public final SavedSourceRepository sources;
    public final Settings4 settings;

    public SourceConfig(SavedSourceRepository sourceRepo, Settings4 settings) {
        Intrinsics.checkNotNullParameter(sourceRepo, "sources");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.sources = sourceRepo;
        this.settings = settings;
    }
}
