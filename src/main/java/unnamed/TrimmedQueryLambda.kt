package unnamed

/** Adds a custom EPG source from the trimmed inputs, then refreshes it. */
suspend fun EpgViewModel.submitTrimmedSource(nameInput: String, downloadInput: String, durationMinutes: Int) {
    // A blank name falls back to the normalised, trimmed download input.
    val name = nameInput.trim().ifBlank { ConfigUtils.normalizeRaw(downloadInput.trim()) }
    val url = downloadInput.trim()
    val epgKey = epgSources.addCustomSource(name, url, durationMinutes)
    bumpCalls()
    refreshSource(epgKey)
}
