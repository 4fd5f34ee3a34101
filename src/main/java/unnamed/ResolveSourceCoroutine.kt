/*
 * Publishes a source instance to an addon only if it is a Predicate3 that the cache store accepts;
 * otherwise it returns PublishSkipped. After a successful publish, the owed config-rebuild key is
 * cleared if areAllPresent confirms the staged scope.
 */
package unnamed

import com.dordavan.source.api.SourceInstance

suspend fun resolveSourceCoroutine(addon: AddonClient, registry: SourceRegistry2, sourceId: String, instance: SourceInstance, set: Set<*>?, state: ConnectionState, callback: Function1<*, *>): Any? {
        if (addon !is Predicate3 || !registry.cacheStore.accepts(addon)) {
            return PublishSkipped
        }
        val target = addon as Predicate3
        val staged = registry.publishInstance(sourceId, instance, target, set, callback) as StagedBuild
        val outcome = staged.outcome
        if (outcome == PublishSucceeded) {
            val allPresent = SourceRegistry2.areAllPresent(registry, staged.stagedScope, instance, target)
            if (allPresent) {
                val key = CatalogStore.configRebuildOwedKey(instance.providerId, instance.instanceId)
                registry.catalogStore.settings.clearKey(key, "")
            }
        }
        // With no set, or after a publish that did not succeed, the first outcome is returned and
        // no entity entry is written. Otherwise the entry is published, stored in the connection
        // state, and its own outcome is returned.
        if (set == null || outcome != PublishSucceeded) {
            return outcome
        }
        val entry = EntityEntry(set, outcome, Ids.size)
        val published = registry.publishEntry(sourceId, target, instance, entry, false) as EntityEntry
        state.value = published
        return published.outcome
    }
