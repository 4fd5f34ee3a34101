package unnamed

import com.dordavan.source.api.SourceInstance

/**
 * PublishWorkflow's publish step: the staged generation that the platform publisher built
 * ([PublishPlatformOutcome.SourceParams], its value the generation id) goes through SyncEngine's
 * last checks and commit; a published generation lets the workflow proceed, a refused one fails it.
 */
suspend fun SyncEngine.publish(
    source: SourceInstance,
    target: BuiltinInstance,
    staged: PublishPlatformOutcome.SourceParams,
): KeyedMutexResult {
    val generationId = (staged.value as Number).toLong()
    return when (val result = refreshStage(source, target, generationId)) {
        is StageRefused -> KeyedMutexResult.FailedResult(result.reason, result.cause?.message)
        else -> KeyedMutexResult.ProceedResult
    }
}

/** The guide logos of one source, opened by SyncEngine around a commit. */
typealias GuideLogoRequest = SourceLogoScope

/** SyncEngine's name for opening a guide-logo token on the source's scope. */
suspend fun EpgSyncManager.beginRefresh(request: GuideLogoRequest): SourceToken = open(request)

/**
 * After a successful commit: the logos no published guide uses any more are pruned, then the
 * token is closed.
 */
suspend fun SourceToken.finish() {
    pruneStaleEntries()
    close()
}

/** After a refused commit: the token is closed and nothing is pruned. */
suspend fun SourceToken.abort() = close()
