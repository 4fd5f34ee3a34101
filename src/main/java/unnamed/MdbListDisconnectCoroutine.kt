package unnamed

internal suspend fun mdbListDisconnect(viewModel: SyncManager) {
    // The credential is read before clearing, then reapplied through updateConnection.
    val saved = viewModel.credentials.loadCredential()
    viewModel.connectionStore.clear()
    if (saved != null) {
        viewModel.updateConnection(saved.accountId, saved.apiKey)
    }
    viewModel.diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_disconnected")
}
