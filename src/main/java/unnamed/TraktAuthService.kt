package unnamed

import com.dordavan.core.connections.api.TraktSettingsDto
import java.io.IOException

/**
 * Asks Trakt (users/settings) whose account an access token belongs to. The connection service
 * uses it when a device link completes and when tokens are renewed; the token refresher uses
 * [verify] to tell a dead token from an unreachable service.
 */
class TraktAuthService(
    private val api: TraktSettingsApi,
    private val config: TraktConfig,
    private val diagnostics: Diagnostics,
) {
    /** The raw users/settings answer for [accessToken]. */
    suspend fun fetchUserSettings(accessToken: String): ApiResponse<TraktSettingsDto> =
        api.fetchUserSettings("Bearer $accessToken", config.clientId, config.apiVersion, config.userAgent)

    /**
     * The account behind [accessToken]: [AuthenticatedState] with its names, [UnauthorisedState] on
     * a 401, or [NoAuthState] when Trakt could not say (no client id, no connection, another
     * status). Cancellation is passed on.
     */
    suspend fun fetchAuthState(accessToken: String): TraktAuthState {
        if (!config.hasClientId()) {
            return NoAuthState
        }
        val response = try {
            fetchUserSettings(accessToken)
        } catch (failure: IOException) {
            diagnostics.record(LogCategory.CONNECTIONS, "connections_trakt_settings_unreachable")
            return NoAuthState
        }
        return when {
            response.isSuccessful -> {
                val user = response.body?.user ?: return NoAuthState
                AuthenticatedState(TraktCredentials(user.username, user.name, user.ids?.slug, user.ids?.uuid))
            }
            response.code() == 401 -> UnauthorisedState
            else -> {
                diagnostics.record(LogCategory.CONNECTIONS, "connections_trakt_settings_http_" + response.code())
                NoAuthState
            }
        }
    }

    /** [fetchAuthState] under the name the connection service calls. */
    suspend fun loadAuthState(accessToken: String): TraktAuthState = fetchAuthState(accessToken)

    /** Whether [accessToken] still opens the account. */
    suspend fun verify(accessToken: String): AccountCheck = when (val state = fetchAuthState(accessToken)) {
        is AuthenticatedState -> AccountCheck.Verified(state.credentials)
        UnauthorisedState -> AccountCheck.Unauthorized
        NoAuthState -> AccountCheck.Unreachable
    }

    /**
     * Drops a grant the app will not keep. Trakt's token revocation goes through the connections
     * broker (BrokerClient), which this service has no access to, so here it is only recorded.
     */
    suspend fun revokeConnection(accessToken: String) {
        diagnostics.record(LogCategory.CONNECTIONS, "connections_trakt_grant_dropped")
    }
}

/** What Trakt says about the account behind an access token. */
sealed interface TraktAuthState

/** The token works; [credentials] names the account. */
data class AuthenticatedState(val credentials: TraktCredentials) : TraktAuthState

/** Trakt refused the token. */
object UnauthorisedState : TraktAuthState

/** Trakt could not be asked or gave no usable answer. */
object NoAuthState : TraktAuthState

/** A Trakt account's names: username, display name, slug and uuid (each may be missing). */
data class TraktCredentials(
    val username: String?,
    val displayName: String?,
    val slug: String?,
    val accountUuid: String?,
)

/** The token refresher's question to the account: does the access token still work? */
sealed interface AccountCheck {
    data class Verified(val credentials: TraktCredentials) : AccountCheck

    object Unauthorized : AccountCheck

    object Unreachable : AccountCheck
}
