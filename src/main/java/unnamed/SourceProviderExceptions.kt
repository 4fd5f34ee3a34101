package unnamed

import java.io.IOException

/** A failure of a source provider, carrying the provider's id. */
open class ProviderException(
    val providerId: String,
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)

/** An instance's saved settings do not parse; [where] is "provider[instance]". */
class InvalidConfigException(val where: String, cause: Throwable?) :
    Exception("invalid settings for $where", cause)

/** The provider has no such catalog or item; [what] names it ("catalog 'x'"). */
class ResourceNotFoundException(providerId: String, val what: String) :
    ProviderException(providerId, "$providerId: no $what")

/** The instance is not saved or is switched off. */
class SourceUnavailableException(providerId: String, val instanceId: String) :
    ProviderException(providerId, "$providerId[$instanceId] is not available")

/** The provider's server could not be reached or answered with an error. */
class ProviderNetworkException(providerId: String, cause: Throwable) :
    ProviderException(providerId, "$providerId: ${cause.message ?: cause.javaClass.simpleName}", cause)

/** Turns any failure inside a provider into a [ProviderException] with the provider's id. */
object ProviderFailures {
    fun wrap(providerId: String, error: Throwable): Throwable = when (error) {
        is ProviderException -> error
        is InvalidConfigException -> ProviderException(providerId, error.message ?: "invalid settings", error)
        is IOException -> ProviderNetworkException(providerId, error)
        else -> ProviderException(providerId, "$providerId: ${error.message ?: error.javaClass.simpleName}", error)
    }
}

/** Log lines of the source providers. */
object ProviderLogger {
    private val logger = java.util.logging.Logger.getLogger("sources")

    fun probeFailed(providerId: String, instanceId: String, error: Throwable) {
        logger.warning("probe of $providerId[$instanceId] failed: ${error.javaClass.simpleName}: ${error.message}")
    }
}
