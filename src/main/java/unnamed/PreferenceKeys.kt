package unnamed

/*
 * Preference keys built from a name, and the first snapshot of a store's renamed flow, as the
 * prefixed stores (WatchlistStore) call them.
 */

/** A key whose value is a Boolean. */
fun booleanKey(name: String): PreferenceKey<Boolean> = PreferenceKey(name)

/** A key whose value's type the reader decides (the stores keep strings and longs under these). */
fun namedKey(name: String): PreferenceKey<Any> = PreferenceKey(name)

/**
 * The first value of a preferences store's [PreferenceStore.flow]: a frozen snapshot. A served
 * store (the connections store) gives the served preferences; their values are read under keys of
 * the same names.
 */
suspend fun ZY.awaitFirst(): PreferenceSnapshot = when (val first = CoroutineLauncher.awaitFirst(this)) {
    is androidx.datastore.preferences.core.Preferences ->
        KeyResolver(first.asMap().entries.associateTo(LinkedHashMap<NamedKey2, Any?>()) { (key, value) -> namedKey(key.name) to value }, true)
    else -> first as PreferenceSnapshot
}
