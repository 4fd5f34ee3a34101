/*
 * Takes the current loaded state and rewrites its instance's config JSON. It stores the copy
 * through the source repository, then republishes the state with the renamed instance, updated
 * siblings and a recomputed title.
 */
package unnamed

import com.dordavan.source.api.SourceInstance

// Renames the loaded source. A blank name removes the stored "customName"
// from its config; otherwise the trimmed name is written into it.
class RenameCatalogJob(
    private val owner: BrowseViewModel,
    private val rawTitle: String
) {
    suspend operator fun invoke() {
        // With nothing loaded, there is no instance to rename.
        val s = owner.loadedContent.value ?: return
        val draft = rawTitle.trim()
        val config = s.instance.configJson
        val updated = if (draft.isEmpty()) {
            // Config that fails to parse counts as having no custom name.
            val parsed = try {
                JsonTools.asObject(SourceConfigs.json.parse(config))
            } catch (e: Exception) {
                null
            }
            if (parsed != null && parsed["customName"] != null) {
                (parsed - "customName").entries
                    .joinToString(",", "{", "}", transform = LambdaDispatcher3(14))
            } else null
        } else SourceConfigs.replaceValue(config, "customName", draft)
        // Null means there was no name to remove, so nothing is stored or republished.
        if (updated == null) return
        val renamed = s.instance.copy(configJson = updated)
        owner.sourceRepository.updateInstance(renamed)

        val newId = renamed.instanceId
        // Swaps the renamed copy in for the sibling with the same instance id, so the title is
        // computed from current data.
        fun SourceInstance.sameRow(): SourceInstance = if (instanceId == newId) renamed else this
        val newSiblings = s.siblings.map { it.sameRow() }
        owner.loadedContent.value = LoadedState(
            instance = renamed,
            siblings = newSiblings,
            title = ChannelAssembler.sourceDisplayName(renamed, newSiblings),
            account = s.account,
            catsByKind = s.catsByKind,
            countsByKind = s.countsByKind
        )
    }
}
