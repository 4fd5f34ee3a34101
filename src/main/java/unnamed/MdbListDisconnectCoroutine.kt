package unnamed

internal suspend fun mdbListDisconnect(viewModel: SyncManager) {
    // The credential is cleared and not reapplied, so the account is disconnected.
    viewModel.connectionStore.clear()
    viewModel.diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_disconnected")
}
