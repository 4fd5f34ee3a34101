/*
 * Performs one of three updates chosen by mode, casting the untyped state, value and service to
 * the types each branch expects; a mismatched pairing fails with ClassCastException. Modes 0 and 1
 * both run a SourceTask named by value on the source store's dispatcher and differ only in its
 * last argument, 0 or 2. Mode 0 also refreshes key once runIn returns. Any other mode toggles key
 * as a hidden category for the instance and kind.
 */
package unnamed

import com.dordavan.source.api.SourceInstance

class InstanceStateSyncer(private val mode: Int, private val state: Any, private val key: String, private val value: Any, private val service: Any) {

    suspend fun sync() {
        when (mode) {
            0 -> {
                val self = state as String
                val raw = value as String
                val service = service as CustomizeRepository
                val store = service.sourceStore
                TaskRunner.runIn(store.dispatcher, TaskName(raw), SourceTask(store, self, raw, key, null, 0))
                service.refresher.refresh(key)
            }

            1 -> {
                val self = state as String
                val raw = value as String
                val service = service as CustomizeRepository
                val store = service.sourceStore
                TaskRunner.runIn(store.dispatcher, TaskName(raw), SourceTask(store, self, raw, key, null, 2))
            }

            else -> {
                val instance = state as SourceInstance
                val kind = value as MediaKind
                val viewModel = service as BrowseViewModel

                // Reads the current set before deciding: an absent key is inserted and a present
                // one is removed, so two calls restore the first state.
                val current = viewModel.customizePrefs.hiddenCategories(instance.providerId, instance.instanceId, kind)
                val dao = viewModel.customizePrefs.catalogDao
                if (key !in current) {
                    val entry = HiddenCategory(instance.providerId, instance.instanceId, kind.name, key)
                    DatabaseCalls.runSuspending(dao.db, DaoCallable(dao, 2, entry))
                } else {
                    DatabaseCalls.runSuspending(dao.db, RemoveHiddenCallable(dao, instance.providerId, instance.instanceId, kind.name, key))
                }
            }
        }
    }
}
