package unnamed

import com.dordavan.core.connections.api.MdbListDeviceAuthorizationDto
import com.dordavan.core.connections.api.MdbListScrobbleBodyDto
import com.dordavan.core.connections.api.MdbListSyncWatchedBodyDto
import com.dordavan.core.connections.api.MdbListWatchlistBodyDto
import com.dordavan.core.connections.api.MdbListWriteResponseDto
import retrofit2.Response
import retrofit2.http.Body
import com.dordavan.core.connections.api.MdbListTokenResponseDto
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * MDBList's OAuth device flow and its write calls as a Retrofit service (the graph builds it with
 * the MDBList base URL): a device code, the token grant (device code or refresh token), revocation,
 * and one write to a [RemoteEndpoint]'s path. Each answer comes back whole, so the clients can read
 * refusals from the error body.
 */
interface MdbListApi {
    @FormUrlEncoded
    @POST("oauth/device/code")
    suspend fun requestDeviceCode(
        @Header("User-Agent") userAgent: String,
        @Field("client_id") clientId: String,
        @Field("scope") scope: String,
    ): ApiResponse<MdbListDeviceAuthorizationDto>

    /** The token grant; [deviceCode] for the device-code grant, [refreshToken] for a refresh (null fields are left out). */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun requestToken(
        @Header("User-Agent") userAgent: String,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("device_code") deviceCode: String?,
        @Field("refresh_token") refreshToken: String?,
    ): ApiResponse<MdbListTokenResponseDto>

    @FormUrlEncoded
    @POST("oauth/revoke")
    suspend fun revokeToken(
        @Header("User-Agent") userAgent: String,
        @Field("token") token: String,
        @Field("token_type_hint") tokenTypeHint: String,
        @Field("client_id") clientId: String,
    ): ApiResponse<Unit>

    /** One write (scrobble, watched or watchlist change) to [path], a [RemoteEndpoint.path]. */
    @POST("{path}")
    suspend fun write(
        @Path("path", encoded = true) path: String,
        @Header("Authorization") authorization: String,
        @Body body: MdbListScrobbleBodyDto,
    ): Response<MdbListWriteResponseDto>

    /** A history write (sync/watched or sync/watched/remove) to [path], a [RemoteEndpoint.path]. */
    @POST("{path}")
    suspend fun writeWatched(
        @Path("path", encoded = true) path: String,
        @Header("Authorization") authorization: String,
        @Body body: MdbListSyncWatchedBodyDto,
    ): Response<MdbListWriteResponseDto>

    /** A watchlist change (watchlist/items/add or remove) to [path], a [RemoteEndpoint.path]. */
    @POST("{path}")
    suspend fun writeWatchlist(
        @Path("path", encoded = true) path: String,
        @Header("Authorization") authorization: String,
        @Body body: MdbListWatchlistBodyDto,
    ): Response<MdbListWriteResponseDto>
}

/** [MdbListApi] under the name the write deliverer takes it by. */
typealias ScrobbleClient = MdbListApi

/** Sends [body] to [endpoint] (its path) with the given `Authorization` value. */
suspend fun MdbListApi.send(
    endpoint: RemoteEndpoint,
    authorization: String,
    body: MdbListScrobbleBodyDto,
): Response<MdbListWriteResponseDto> = write(endpoint.path, authorization, body)

/** The status line of an answer, under the name the MDBList auth client reads it by. */
val ApiResponse<*>.httpCode: ResponseMeta get() = raw

/** The decoded body of an answer (null unless 2xx with a body), under the auth client's name. */
val <T> ApiResponse<T>.parsedBody: T? get() = body
