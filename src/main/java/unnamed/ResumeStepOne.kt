package unnamed

/**
 * Builds the result from the stored payload when one is available, otherwise
 * from the response body when it is not empty.
 */
class ResumeStepOne(
    private val configRef: ConnectionState,
    private val repository: DataSource,
    private val infoRef: ConnectionState,
    private val mapper: Mapper
) {

    suspend operator fun invoke(input: NetworkResponse): Result2? {

        val payload = configRef.value as CloseableWrapper?
        val info = infoRef.value as NetworkResponse?
            val routeType = RouteType.NETWORK
            // The fetched payload replaces the stored one even when null, so a miss also clears
            // configRef for later calls.
            configRef.value = repository.fetchPayload(payload, info, input)
            if (configRef.value != null) {

                // infoRef is refreshed first so the headers read below come from this payload, not
                // an earlier response.
                infoRef.value = repository.toResponse(configRef.value as CloseableWrapper)
                val renewed = repository.toSession(configRef.value as CloseableWrapper)

                val headers = infoRef.value as NetworkResponse?
                val headerValue = headers?.headers?.value()
                // headerValue is null when the response or its headers are missing.
                val resolved = DataSource.rememberSession(repository.baseUrl, headerValue)

                return Result2(renewed, resolved, routeType)
            }

            // No stored payload: read the response body instead.
            val body2 = input.body ?: throw IllegalStateException("body == null")
            val challengeResult = AppHelpers.awaitResult(body2) as Buffer2

            // A zero-length body returns null rather than an empty result.
            if (challengeResult.size > 0L) {
                return Result2(
                    FlowBuilder2(challengeResult, repository.dispatcher(), null),
                    DataSource.rememberSession(repository.baseUrl, input.headers.value()),
                    routeType
                )
            }

            // Empty body: no result.
            return null
    }
}
