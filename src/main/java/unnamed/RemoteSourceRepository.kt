package unnamed

/**
 * What holds the source registry; the start's loading of saved sources ([SourceInstanceLoader])
 * reads the registry's instances through it. [SourceRegistry] holds itself.
 */
interface RemoteSourceRepository {
    val registry: SourceRegistry
}
