/*
 * Declares Retrofit POST endpoints for a device-code sign-in flow: requesting a code, polling for
 * a token, refreshing a token pair and revoking access. Each method sends Authorization and
 * User-Agent headers plus a request body, takes a Continuation as a suspend call, and yields an
 * ApiResponse around its response type.
 */
package unnamed;

import com.dordavan.core.connections.api.DeviceCodeRequest;
import com.dordavan.core.connections.api.DeviceCodeResponseDto;
import com.dordavan.core.connections.api.DeviceTokenRequest;
import com.dordavan.core.connections.api.DeviceTokenResponseDto;
import com.dordavan.core.connections.api.RevokeRequest;
import com.dordavan.core.connections.api.TokenPairDto;
import com.dordavan.core.connections.api.TokenRefreshRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface TraktAuthApi {
    @POST("v1/trakt/device/code")
    Object requestDeviceCode(@Header("Authorization") String authorization, @Header("User-Agent") String userAgent, @Body DeviceCodeRequest deviceCodeRequest, Continuation<? super ApiResponse<DeviceCodeResponseDto>> continuation);

    /**
     * Exchanges the device code for tokens once the user has approved it.
     */
    @POST("v1/trakt/device/token")
    Object requestDeviceToken(@Header("Authorization") String authorization, @Header("User-Agent") String userAgent, @Body DeviceTokenRequest deviceTokenRequest, Continuation<? super ApiResponse<DeviceTokenResponseDto>> continuation);

    /**
     * Revocation carries no payload back, only an ApiResponse of Unit.
     */
    @POST("v1/trakt/revoke")
    Object revokeToken(@Header("Authorization") String authorization, @Header("User-Agent") String userAgent, @Body RevokeRequest revokeRequest, Continuation<? super ApiResponse<Unit>> continuation);

    /**
     * Trades a refresh token for a new token pair.
     */
    @POST("v1/trakt/token/refresh")
    Object refreshToken(@Header("Authorization") String authorization, @Header("User-Agent") String userAgent, @Body TokenRefreshRequest tokenRefreshRequest, Continuation<? super ApiResponse<TokenPairDto>> continuation);
}
