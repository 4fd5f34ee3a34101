/*
 * Flow-building steps that each emit a substitute flow for a missing input and otherwise forward a
 * flow from the owner's source provider into the collector.
 */
package unnamed

import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class SourceLoadCoroutine(
    private val owner: SourceLoadCoroutineOwner
) {
    suspend fun loadFromInput(collector: FlowCollector<Any?>, input: SourceTarget?) {
        // A null target emits a SourceSelection with both fields null; otherwise SourceStateFlow
        // wraps the instance's source flow with the target.
        val source: Flow<Any?> = if (input == null) {
            flowOf(SourceSelection(null, null))
        } else {
            SourceStateFlow(owner.sourceProvider.sourceFor(input.instance), input, owner, 6)
        }
        collector.emitAll(source)
    }

    suspend fun loadPages(collector: FlowCollector<Any?>, selection: SourceSelection) {
        val target = selection.target
        // Without a target an empty paging snapshot is emitted.
        val pages: Flow<Any?> = if (target == null) {
            flowOf(nO0(flowOf(CN0(emptyList())), nO0.e, nO0.f, Jz.G))
        } else {
            owner.sourceProvider.catalogPages(target.instance, target.catalog)
        }
        collector.emitAll(pages)
    }

    suspend fun loadByInstance(collector: FlowCollector<Any?>, instance: SourceInstance?) {
        // A null instance emits AbortSignal once instead of a source.
        val source: Flow<Any?> = if (instance == null) {
            flowOf(AbortSignal)
        } else {
            owner.sourceProvider.sourceFor(instance)
        }
        collector.emitAll(source)
    }

    suspend fun loadDetails(collector: FlowCollector<Any?>, selection: SourceSelection) {
        val target = selection.target
        // Without a target a single null is emitted; with one, SourceDetailsEmitter builds the
        // flow.
        val details: Flow<Any?> = if (target == null) {
            flowOf(null)
        } else {
            flow(SourceDetailsEmitter(owner, target))
        }
        collector.emitAll(details)
    }
}
