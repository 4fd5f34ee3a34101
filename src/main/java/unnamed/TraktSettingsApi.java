/*
 * Retrofit GET of users/settings with fixed no-store and JSON Accept headers, plus authorization,
 * API key, API version and user agent headers given per call; it suspends until an ApiResponse of
 * TraktSettingsDto arrives.
 */
package unnamed;

import com.dordavan.core.connections.api.TraktSettingsDto;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

public interface TraktSettingsApi {
    @GET("users/settings")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object fetchUserSettings(@Header("Authorization") String authorization, @Header("trakt-api-key") String apiKey, @Header("trakt-api-version") String apiVersion, @Header("User-Agent") String userAgent, Continuation<? super ApiResponse<TraktSettingsDto>> completion);
}
