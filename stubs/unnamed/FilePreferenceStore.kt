// Stand-in for the renamed copy of DataStore's preferences store: it hands on to the served androidx.datastore store.
package unnamed

import androidx.datastore.core.DataStore as ServedDataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.byteArrayPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One preferences file's store. Its values live in the served preferences DataStore, so the
 * Kotlin classes that read and write it by the real names and the Java classes that use the
 * renamed names ([KeyResolver] copies, keys by name) see one set of values.
 */
class FilePreferenceStore(
    @JvmField val served: ServedDataStore<Preferences>,
) : PreferenceStore {
    override val data: Flow<Preferences>
        get() = served.data

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
        served.updateData(transform)

    override suspend fun write(key: String, value: String) {
        served.updateData { current ->
            current.toMutablePreferences().apply { this[stringPreferencesKey(key)] = value }
        }
    }

    override fun b(): ZY = ZY.of(served.data.map { toResolver(it, frozen = true) })

    override fun a(transform: Z20, continuation: uD): Any? {
        val update: suspend () -> Any? = { update(transform) }
        @Suppress("UNCHECKED_CAST")
        return update.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun update(transform: Z20): KeyResolver {
        @Suppress("UNCHECKED_CAST")
        val block = transform as suspend (Any?) -> Any?
        val stored = served.updateData { current ->
            val copy = toResolver(current, frozen = false)
            val result = block(copy)
            toServed(result as? KeyResolver ?: copy)
        }
        return toResolver(stored, frozen = true)
    }

    companion object {
        /** A KeyResolver with the same values, keyed by name. */
        @JvmStatic
        fun toResolver(preferences: Preferences, frozen: Boolean): KeyResolver {
            val entries = LinkedHashMap<NamedKey2, Any>()
            for ((key, value) in preferences.asMap()) {
                entries[PreferenceKey<Any>(key.name)] = value
            }
            return KeyResolver(entries, frozen)
        }

        /** Served preferences with the same values; each value's type picks its key's type. */
        @JvmStatic
        fun toServed(resolver: KeyResolver): Preferences {
            val preferences: MutablePreferences = mutablePreferencesOf()
            for ((key, value) in resolver.entries) {
                val name = key.name
                @Suppress("UNCHECKED_CAST")
                when (value) {
                    is Boolean -> preferences[booleanPreferencesKey(name)] = value
                    is Int -> preferences[intPreferencesKey(name)] = value
                    is Long -> preferences[longPreferencesKey(name)] = value
                    is Float -> preferences[floatPreferencesKey(name)] = value
                    is Double -> preferences[doublePreferencesKey(name)] = value
                    is String -> preferences[stringPreferencesKey(name)] = value
                    is Set<*> -> preferences[stringSetPreferencesKey(name)] = value as Set<String>
                    is ByteArray -> preferences[byteArrayPreferencesKey(name)] = value
                    else -> throw IllegalStateException(
                        "A preferences value can't be a ${value.javaClass.name} (key $name)"
                    )
                }
            }
            return preferences
        }
    }
}
