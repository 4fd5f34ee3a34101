/*
 * Records a failed build labelled with the error's simple class name, then calls failInitialBuild
 * when the job is null or has no previous build.
 */
package unnamed

suspend fun SourceFailureSuspend(
    service: MirrorSnapshotBuilder,
    providerId: String,
    path: String,
    timestamp: Long,
    error: Throwable,
    job: JobHandle?
) {
    val simpleName = error.javaClass.simpleName
    MirrorSnapshotBuilder.startBuild(service, providerId, path, timestamp, FailureStatus.FAILED, simpleName)
    if (job?.previousBuild == null) {
        MirrorSnapshotBuilder.failInitialBuild(service, providerId, path)
    }
}
