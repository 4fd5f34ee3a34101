/*
 * Refreshes the catalog for the channel key, provider and query, then reports a PageState to the
 * callback.
 */
package unnamed

private suspend fun readPageAction(
        repository: CatalogRefresher,
        request: ChannelRef,
        query: String,
        page: CatalogPage,
        callback: (PageState) -> Unit
    ) {
        repository.refresh(request.channelKey(), request.providerId, query)
        // Both pages land on MainPage: MainPage opens expanded, RenamePage with the rename row
        // action.
        val state = when (page) {
            MainPage -> PageState(MainPage, expanded = true)
            RenamePage -> PageState(MainPage, PageAction.RenameRow)
        }
        callback(state)
    }
