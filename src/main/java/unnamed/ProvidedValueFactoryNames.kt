package unnamed

/*
 * Names that ProvidedValueFactory and its neighbours use for classes that exist under other names.
 */

/** Where a stream option comes from (serial name com.dordavan.core.domain.model.SourceFamily). */
typealias InstanceKind = StreamCategory

/** The data type the image loader's HTTP fetcher factory is registered for: a parsed URI. */
typealias FetcherData = TokenInfo
