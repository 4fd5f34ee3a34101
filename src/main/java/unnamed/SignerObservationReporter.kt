/*
 * Fetches the current signer observation and records its state and channel as lowercase diagnostic
 * attributes. Only when the state is MISMATCH does it also log an integrity report and track an
 * analytics event that repeats both values along with the session's label and tag.
 */
package unnamed

suspend fun signerObservationReporter(source: SessionState) {
    val observation = source.observation.fetch() as SignerObservation
    val state = observation.state.name.lowercase()
    // A null channel is recorded as "unresolved", so both attributes are always set.
    val channel = observation.channel?.name?.lowercase() ?: "unresolved"
    val diagnostics = source.diagnostics
    diagnostics.putAttribute("signer_state", state)
    diagnostics.putAttribute("signer_channel", channel)
    // Attributes are written before this check, so every state gets them.
    if (observation.state != SignerState.MISMATCH) return
    diagnostics.report(LogCategory.INTEGRITY, "signer_mismatch")
    diagnostics.track(
        AnalyticsEvent(
            "integrity_signer_mismatch",
            mapOf(
                "signer_state" to state,
                "signer_channel" to channel,
                "api_bucket" to source.label,
                "abi" to source.tag,
            ),
            EventOptions.DEFAULT,
        ),
    )
}
