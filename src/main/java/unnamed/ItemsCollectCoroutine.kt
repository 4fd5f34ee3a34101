/*
 * Collects the view model's entitlement updates after removing repeats and dropping the first
 * value, and passes each remaining update to an ItemsMarker.
 */
package unnamed

suspend fun itemsCollectCoroutine(viewModel: LicenseViewModel) {
        val flow = viewModel.entitlement.updates
        val distinct = CoroutineHelper.distinctUntilChanged(Flow2(flow, 0, viewModel))
        val source = CoroutineHelper.drop(distinct, 1)
        source.collect(ItemsMarker(0, viewModel))
    }
