package unnamed

// The names ProgressRemover (binding 248) and its MDBList completion (MdbListSender, binding 249)
// read on the removed title: the copy set SourceLister collected (CopyResult, which ProgressRemover
// calls CatalogEntry).

/** Whether the removal may go to the connected services: the title's identity tokens were resolved. */
val CopyResult.canRemove: Boolean get() = tokenAuthoritative

/** The removed title's group key (its copies and identity tokens), which the suppressions key on. */
val CopyResult.item: String get() = copies

/** When the title was last resumed here: the removal time the services compare paused progress to. */
val CopyResult.watchedAtMillis: Long get() = localResumeUpdatedAt

/** A Trakt progress removal's title group key (PlaybackSyncer's name; the MDBList outbox says progressKey). */
val com.dordavan.core.connections.sync.OutboxTarget.key: String? get() = removalGroup

/** ProgressRemover's name for [AccountsBlock]: the connected accounts a removal is recorded for. */
typealias PlaybackRemovalCollector = AccountsBlock

/** ProgressRemover's name for the Trakt connection check ([StorageCheckContinuation] kind 1: is a connection stored). */
typealias ShareSinkRemovalCollector = StorageCheckContinuation

/** ProgressRemover's name for [GateCheckBlock]: is Trakt the routed connection. */
typealias AccountOwnershipRemoval = GateCheckBlock

/** ProgressRemover's name for [CapabilityBlock]: is a Trakt send option on. */
typealias ShareFeatureGate = CapabilityBlock

/** ProgressRemover's name for the scope it launches the outbox's drain in. */
typealias ApplicationScope = kotlinx.coroutines.CoroutineScope

/** ProgressRemover's name for [Diagnostics]. */
typealias DiagnosticsLogger = Diagnostics

/** [Diagnostics.log] by ProgressRemover's parameter names. */
fun Diagnostics.log(category: LogCategory, safeMessage: String) {
    log(category, safeMessage)
}

/**
 * Records that [progress]'s title was removed from Continue watching for [account], so that the
 * account's next import does not bring the older progress back.
 */
suspend fun SyncSuppressions.removeForAccount(account: ConnectedAccount, progress: CopyResult) {
    suppress(account.connector.key, account.accountKey, progress.item, progress.watchedAtMillis)
}
