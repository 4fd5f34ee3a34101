package unnamed

// The other names the component and the application give the source registry (binding 101).

/** The application's name of the source registry: it reads [logged], [entries] and [scope] at start. */
open class SourceProviderStartupLogger(providers: Collection<*>, savedSources: SavedSourceReader) :
    SourceRegistry(providers, savedSources)

/** The name under which the component builds the source registry, from the provider set and the saved sources. */
class SourceConfigurations(providers: Collection<*>, savedSources: SavedSourceReader) :
    SourceProviderStartupLogger(providers, savedSources)
