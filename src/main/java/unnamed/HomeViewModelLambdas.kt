package unnamed

// The home view model's (HomeViewModel.kt's) combine blocks under the names it builds them by.
// Each is a first-commit class under another name; this file waits on left-out.txt until
// MultiArgSuspendLambda, CollectContinuation and HomeRailsSuspendLambda compile (pending/NOTES.md).

/** The three favourites lists (movies, series, channels) -> FavouritesBundle: MultiArgSuspendLambda id 2. */
typealias CatalogCountsLambda = MultiArgSuspendLambda

/** HomeSnapshots, HomePrefs, the last watched channels and FavouritesBundle -> HomeDerived: CollectContinuation kind 1. */
typealias HomeSectionsLambda = CollectContinuation

/** The five home flows -> the home screen state: HomeRailsSuspendLambda kind 1. */
typealias HomeStateLambda = HomeRailsSuspendLambda
