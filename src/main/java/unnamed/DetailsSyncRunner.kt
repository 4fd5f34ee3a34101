/*
 * Syncs details by asking the view model to load items related to the item.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItemDetails
import com.dordavan.feature.details.shared.TvDetailsViewModel

internal suspend fun syncDetails(viewModel: TvDetailsViewModel, details: MediaItemDetails) {
        viewModel.loadRelated(details.item)
    }
