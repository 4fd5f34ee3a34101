package unnamed

/**
 * What the search screen searches with (SearchViewModel's searchAggregator). [ItemSearchService]
 * (binding 260) is the app's one; the view model reaches its searchItems through that class.
 */
interface SearchService
