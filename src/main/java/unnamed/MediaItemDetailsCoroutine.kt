/*
 * Observes the item repository for the details' id. It hands that flow to
 * CoroutineHelper.collectLatest, together with a LambdaImpl built from the details, view model,
 * item id and extras.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItemDetails
import com.dordavan.feature.details.shared.TvDetailsViewModel

suspend fun mediaItemDetailsCoroutine(viewModel: TvDetailsViewModel, details: MediaItemDetails, extras: Map<*, *>?, itemId: String) {
        val flow = viewModel.itemRepository.observe(details.id)
        val lambda = LambdaImpl(null, details, viewModel, itemId, extras)
        CoroutineHelper.collectLatest(flow, lambda)
    }
