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
