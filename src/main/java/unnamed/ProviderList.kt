package unnamed

/** The app's source providers, one per kind of source, as the DI graph hands them out. */
class ProviderList(providers: Collection<SourceEntry>) : List<SourceEntry> by providers.toList()
