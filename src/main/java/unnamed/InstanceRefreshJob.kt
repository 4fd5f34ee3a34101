/*
 * Applies one key/value change to a saved source instance's config, then pushes the result through
 * UI state, catalog sync, storage and refresh. The config is rebuilt from the kind's schema, and
 * stored keys outside the schema are merged back so they survive the rebuild.
 */
package unnamed

import com.dordavan.source.api.SourceInstance

internal class InstanceRefreshJob(
    private val owner: ChannelStore,
    private val sourceId: String,
    private val key: String,
    private val value: String,
    private val instance: String,
) {
    suspend fun run(): Unit {
        // Stops silently if no saved source has this instance id or its kind is unknown.
        val stored = owner.sourceRepo.getAllSavedSources(sourceId).firstOrNull { it.instanceId == instance } ?: return

        val kind = SourceKindRegistry.kindFor(sourceId) ?: return
        // The new pair replaces any existing value for the same key, and a failed build ends the
        // job without saving anything.
        val absent = when (val built = ConfigUtils.build(kind, ConfigUtils.fields(kind, stored.configJson) + (key to value))) {
            is FailureResult2 -> return
            is SuccessResult2 -> built.json
        }.let { json ->
            val newFields = try {
                ExtKt.parse(ConfigUtils.json.encode(json))
            } catch (_: Exception) {
                // If either config cannot be parsed, the rebuilt config is used as is.
                return@let json
            }
            val storedFields = try {
                ExtKt.parse(ConfigUtils.json.encode(stored.configJson))
            } catch (_: Exception) {
                return@let json
            }
            // Stored keys that are not schema fields and are missing from the rebuilt config are carried over.
            val schemaNames = kind.fields().mapTo(LinkedHashSet()) { it.name }
            val patched = storedFields.content
                .filterTo(LinkedHashMap()) { (name, _) -> name !in schemaNames && name !in newFields }
            // For example, stored {a,x} with schema field a and rebuilt {a} gives the rebuilt a
            // followed by the stored x.
            if (patched.isEmpty()) {
                json
            } else {
                (newFields + patched).entries.joinToString(",", "{", "}") { (name, element) -> "\"$name\":$element" }
            }
        }
        // The saved copy has its live and matching flags cleared.
        val updated: SourceInstance = stored.copy(
            configJson = absent,
            liveEnabled = false,
            matchingEnabled = false,
        )
        owner.uiState = owner.uiState + (instance to ChannelStore.instanceState(updated))
        if (owner.isRefreshBlocked(updated)) owner.catalogSync.syncInstance(sourceId, instance)
        owner.catalogSync.reloadInstance(sourceId, instance)
        owner.sourceRepo.addSource(updated)
        owner.refreshInstance(updated, false)
    }
}
