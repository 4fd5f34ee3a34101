/*
 * Casts the registry's error reporter to EpgSyncManager and runs its internal sync on the
 * background dispatcher.
 */
package unnamed

suspend fun sessionLauncher(owner: SourceRegistry2) {
    val syncManager = owner.errorReporter as EpgSyncManager
    ContextSwitch.runIn(Dispatchers2.background) { syncManager.performSyncInternal() }
}
