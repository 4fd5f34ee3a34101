package unnamed

/**
 * Writes the configuration of the app's source providers into a backup (binding 240), one
 * entry a provider of [providers] (the provider set of AppComponent.createBackupConfigs). No
 * first-commit file reads the binding yet; ConfigImporter is its reverse.
 */
class ConfigExporter(
    @JvmField val providers: Collection<*>,
)
