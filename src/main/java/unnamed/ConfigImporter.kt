package unnamed

/**
 * Reads a backup written by ConfigExporter back into the app's source providers (binding 243),
 * over the same provider set [providers]. No first-commit file reads the binding yet.
 */
class ConfigImporter(
    @JvmField val providers: Collection<*>,
)
