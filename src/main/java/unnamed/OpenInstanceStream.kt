/*
 * Checks that an instance is available, then streams its search results for the name into the
 * collector. If the check fails, it emits one error screen state and stops.
 */
package unnamed

import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class OpenInstanceStream(
    private val repository: CatalogRepository,
    private val instance: SourceInstance,
    private val kind: MediaKind,
    private val name: String,
) {
    suspend operator fun invoke(flowCollector: FlowCollector<FlowTag>) {
        val linked = repository.checkInstance(instance)
        if (!linked.isAvailable()) {
            flowCollector.emit(ScreenState(
                ContentAction(4, TextSource(ErrorMessages.instanceUnavailable)),
                ScreenState.primarySpacing,
                ScreenState.secondarySpacing,
                DisplayMode.STANDARD,
            ))
            return
        }
    val sid = instance.instanceId
    // The kind's ordinal picks the search mode and tag: ordinal 1 gives mode 0 with tag 8, ordinal
    // 3 gives mode 1 with tag 9, and any other ordinal gives mode 2 with tag 10.
    val flow = when (kind.ordinal) {
        1 -> FlowWrapper(CatalogRepository.buildFlow(SearchItemsFlow(repository, sid, name, 0)), 8)
        3 -> FlowWrapper(CatalogRepository.buildFlow(SearchItemsFlow(repository, sid, name, 1)), 9)
        else -> FlowWrapper(CatalogRepository.buildFlow(SearchItemsFlow(repository, sid, name, 2)), 10)
    }
    flowCollector.emitAll(flow)
}
}
