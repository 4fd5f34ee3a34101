package unnamed

import com.dordavan.source.api.SourceInstance

/**
 * Loads the result for a filter, media kind and source instance through [viewModel].
 */
class InstanceFetchCoroutine(
    val viewModel: BrowseViewModel,
) {
    /**
     * The trigger is ignored, so the fetch depends only on the filter, the kind and the instance.
     */
    suspend operator fun invoke(filter: BrowseFilter, kind: MediaKind, trigger: Unit, instance: SourceInstance): Any? =
        viewModel.fetchForSource(filter, kind, instance)
}
