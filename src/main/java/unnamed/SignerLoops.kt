package unnamed

/**
 * The application's three signer loops. It launches them together, once (behind
 * [SessionState.closed]), in the session's scope, as compiled suspend lambdas: (session,
 * completion). Each waits for one result of the signing check and records it in the diagnostics.
 */
class SignerObservationReporter(private val session: SessionState, completion: Continuation?) : suspend (Any?) -> Unit {
    /** Reports the check's observation (see [signerObservationReporter]). */
    override suspend fun invoke(scope: Any?) = signerObservationReporter(session)
}

/** Records the state of the signing files the check read ([SessionState.fileState]). */
class SignerSnapshotLoop(private val session: SessionState, completion: Continuation?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        session.diagnostics.putAttribute("signer_file_state", describe(session.fileState.fetch()))
    }
}

/** Records why the check's native part could not run, once that is known ([SessionState.libraryFailure]). */
class SignerCleanupLoop(private val session: SessionState, completion: Continuation?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        session.diagnostics.putAttribute("signer_library", describe(session.libraryFailure.fetch()))
    }
}

/** An enum's lowercase name, as the signer attributes are written; anything else as text. */
private fun describe(value: Any?): String =
    if (value is Enum<*>) value.name.lowercase() else value.toString()
