package unnamed

/*
 * Preference keys built from a name, and the first snapshot of a store's renamed flow, as the
 * prefixed stores (WatchlistStore) call them.
 */

/** A key whose value is a Boolean. */
fun booleanKey(name: String): PreferenceKey<Boolean> = PreferenceKey(name)

/** A key whose value's type the reader decides (the stores keep strings and longs under these). */
fun namedKey(name: String): PreferenceKey<Any> = PreferenceKey(name)

/** The first value of a preferences store's [PreferenceStore.flow]: a frozen snapshot. */
suspend fun ZY.awaitFirst(): PreferenceSnapshot = CoroutineLauncher.awaitFirst(this) as PreferenceSnapshot
