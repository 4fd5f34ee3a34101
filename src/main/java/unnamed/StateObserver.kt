package unnamed

/** Refreshes [viewModel] on every emitted signal. */
internal fun refreshOnSignal(viewModel: BrowseViewModel): suspend (Unit) -> Unit = {
    viewModel.refresh()
}
