package unnamed

/*
 * Names that ProvidedValueFactory and its neighbours use for classes that exist under other names.
 */

/** Where a stream option comes from (serial name com.dordavan.core.domain.model.SourceFamily). */
typealias InstanceKind = StreamCategory

/** The data type the image loader's HTTP fetcher factory is registered for: a parsed URI. */
typealias FetcherData = TokenInfo

/** Kind 23's value: the saveable-state holder (the stand-in AppViewModel) over a fresh map. */
typealias OrderedStateMap = AppViewModel

/** Kinds 21 and 22: the loaded targets as a list sorted by [sorter]. */
fun Any?.sortedBySorter(sorter: Comparator<Any?>): List<Any?> = (this as Iterable<*>).sortedWith(sorter)
