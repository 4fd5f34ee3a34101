package unnamed

import com.dordavan.core.connections.api.MdbListScrobbleBodyDto
import com.dordavan.core.connections.storage.TraktConnectionStore
import com.dordavan.source.api.SourceInstance
import com.dordavan.source.stalker.StalkerEpgParser

/* ==================================================================== */
/* 1. resolveConnectionRoute                                            */
/* ==================================================================== */
/**
 * Loads the stored Trakt connection and hands it, together with the auth
 * service and the connection manager, to [ArrangementPolicy].
 */
public suspend fun resolveConnectionRoute(
    store: TraktConnectionStore,
    auth: TraktAuthService,
    client: TraktConnectionManager,
): Any? {
    return ArrangementPolicy.resolveUrl(store.getConnection(), auth, client)
}

/* ==================================================================== */
/* 2. runCounterRoute                                                   */
/* ==================================================================== */
/**
 * Reads the data into [state] and its version into [count]. If reading fails,
 * the current value is written back and the version of that write is used.
 */
public suspend fun runCounterRoute(
    state: ConnectionState,
    repository: SyncRepository,
    count: MutableInt,
) {
    // Only RouteException takes the write fallback; any other exception propagates. If readData
    // succeeded before the failure, the fallback writes that freshly read value.
    try {
        state.value = repository.readData()
        val guard = repository.versionCounter()
        // Set only after both the data and its version have been read.
        count.value = guard.getVersion()
    } catch (e: RouteException) {
        // Fall back to writing the current value.
        count.value = repository.writeData(state.value, true)
    }
}

/* ==================================================================== */
/* 3. runDataStoreRoute                                                 */
/* ==================================================================== */
/**
 * Takes a snapshot of the stored data, transforms it on [context] and writes
 * the result back when it differs from the snapshot.
 */
public suspend fun runDataStoreRoute(
    repository: SyncRepository,
    context: CoroutineContext2,
    handler: Function2<Any?, Any?, Any?>,
): Any? {
    // The snapshot records a hash of its data when read, so the check after the transform can
    // detect in-place changes.
    val snapshot = SyncRepository.readState(repository, true)
    val result = CoroutineHelpers.runInContext(context, TransformBlock(handler, snapshot, null))
    // The snapshot's data must still match the hash taken when it was read.
    if ((snapshot.data?.hashCode() ?: 0) != snapshot.storedHash) {
        // Thrown before any write, so data the handler changed in place is never stored.
        throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    }
    // Compared with equals(): a result equal to the snapshot data is returned without a write,
    // even when it is a different instance.
    if (snapshot.data == result) {
        return result
    }
    repository.writeData(result, true)
    return result
}

/* ==================================================================== */
/* 4. scrobbleRoute                                                     */
/* ==================================================================== */
/**
 * Sends the scrobble body to the API call that belongs to the endpoint. The
 * call is chosen by the endpoint's position in its declaration.
 */
public suspend fun scrobbleRoute(
    input: RemoteEndpoint,
    deliverer: MdbListWriteDeliverer,
    sessionId: String,
    dto: MdbListScrobbleBodyDto,
): ApiResponse<*> = when (input.ordinal) {
    // Dispatches on ordinal, so reordering or inserting RemoteEndpoint constants changes which
    // call is made; ordinals above 3 throw.
    0 -> deliverer.api.scrobbleStart(sessionId, deliverer.clientId, dto)

    1 -> deliverer.api.scrobblePause(sessionId, deliverer.clientId, dto)

    2 -> deliverer.api.scrobbleStop(sessionId, deliverer.clientId, dto)

    3 -> deliverer.api.scrobbleHistory(sessionId, deliverer.clientId, dto)

    else -> error("not a scrobble route")
}

/* ==================================================================== */
/* 5. publishRoute                                                      */
/* ==================================================================== */

/** Publishes the source through the workflow's publisher. */
public suspend fun publishRoute(
    workflow: PublishWorkflow,
    source: SourceInstance,
    handler: Predicate3,
    params: PublishParams,
): Any? {
    // Of params, only budgetMs is passed to the publisher.
    return workflow.publisher.publish(source, handler, params.budgetMs)
}

/* ==================================================================== */
/* 6. publishSignalRoute                                                */
/* ==================================================================== */
/** Runs the publish block in its own scope, then releases [scope]. */
public suspend fun publishSignalRoute(
    scope: ResourceHolder,
    holder: SourceHolder2,
    target: Any?,
    params: SyncPayload,
) {
    try {
        CoroutineUtils.runScoped(PublishSignalBlock(holder, target, scope, params, null))
    } finally {
        // Reached only after runScoped returns or throws, so the block can still use scope, which
        // it also receives.
        scope.release()
    }
}

/* ==================================================================== */
/* 7. fetchSourceRoute                                                  */
/* ==================================================================== */
/**
 * Transforms the parser's updates, moves the flow onto the background
 * dispatcher and collects it into [state] and [handler].
 */
public suspend fun fetchSourceRoute(
    source: StalkerEpgParser,
    owner: CoroutineScope3,
    state: MutableInt,
    handler: Function2<Any?, Any?, Any?>,
) {
    val updates = source.updates
    val transform = SourceTransform(7, null, owner)
    val flow = BlockFlow(TransformingFlowBlock(transform, updates, null))
    val dispatcherSet = DispatcherHolder.instance
    val backgroundFlow = CoroutineHelpers.flowOnContext(flow, BackgroundDispatcher.shared)
    backgroundFlow.collect(CountingCollector(state, handler))
}
