/*
 * Builds a source's resume list. A continue-watching query bounded by limit and the key's size is
 * combined with the status store's flow, wrapped in error handling and a list-building step, and
 * passed on to the collector. mapToList runs the items through a filtering sequence with the
 * source's assignment, caps them at limit, maps them and resolves the result through the source's
 * resolver.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CombineFlowsCoroutine(
	private val limit: Int,
	private val source: SourceSync
) {

	suspend fun FlowCollector<List<MediaItem>>.combineResumeFlows(key: SourceKey) {
		val repository = source.repository
		val continueWatching = SourceFlow(
			(repository as OrphanAwareRepository).dao.observeContinueWatching(
				limit,
				key.size
			),
			6,
			false
		)
		val statusStore = source.statusStore
		emitAll(
			ConsumingFlow(
				CatchingFlow2(
					SourceFlowLambda(source, null),
					CombinedFlow(
						continueWatching,
						(statusStore as StatusStoreImpl).observeStatuses().toFlow(),
						CombineTransform(3, null, 0)
					)
				),
				Function2Wrapper(ListLambda(source, null), null)
			)
		)
	}

	suspend fun mapToList(items: List<Any?>, sources: List<Any?>): List<Any?> {
		val assignment = AssignmentResult(sources)
		val sequence = CollectionUtils.toMultiIterable(items)
		val mapper = SourceTagMapper(assignment, 1)
		// The limit applies to what the filtering sequence yields, not to the raw items.
		val list = SequenceUtils.toListOf(
			SequenceUtils.mapSequence(
				SequenceUtils.takeFromSequence(
					FilteringSequence(
						sequence,
						true,
						mapper
					), limit
				), ListLimiter(10)
			)
		)
		val resolver = source.resolver
		return resolver.fetch(list)
	}
}
