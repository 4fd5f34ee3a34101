/*
 * Runs one of six checks against a connection store, chosen by the variant fixed at construction;
 * run and invoke both dispatch through the same choice.
 */
package unnamed

import com.dordavan.core.connections.storage.TraktConnectionStore

class StorageCheckContinuation(
    private val store: TraktConnectionStore,
    private val variant: Int,
) : SuspendHook() {
    /** The modules build this with a completion slot in the middle, as compiled lambdas take it. */
    constructor(store: TraktConnectionStore, completion: Any?, variant: Int) : this(store, variant)

    override suspend fun run(): Any? = invoke()

    /**
     * Any variant outside 0 to 4 falls through to run5.
     */
    suspend operator fun invoke(): Any? = when (variant) {
        0 -> run0()
        1 -> run1()
        2 -> run2()
        3 -> run3()
        4 -> run4()
        else -> run5()
    }

    /**
     * Variants 0 and 2 both return the store's loaded value, while 1, 4 and 5 each test for a
     * non-null connection.
     */
    suspend fun run0(): Any? {
        return ConnectionStores.load(store)
    }

    suspend fun run1(): Boolean {
        return store.getConnection() != null
    }

    suspend fun run2(): Any? {
        return ConnectionStores.load(store)
    }

    suspend fun run3(): Boolean {
        // True when a connection exists; otherwise the result is whatever needsReconnect returns.
        if (store.hasConnection()) {
            return true
        }
        return store.needsReconnect()
    }

    suspend fun run4(): Boolean {
        return store.getConnection() != null
    }

    suspend fun run5(): Boolean {
        return store.getConnection() != null
    }
}
