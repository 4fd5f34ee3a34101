package unnamed;

import com.dordavan.core.connections.api.TraktSettingsDto;

public interface TraktSettingsApi {
    /**
     * The no-store header keeps responses uncached. Every call passes its own authorization, key,
     * version and user agent.
     */
    @GetRequest("users/settings")
    @StaticHeaders({"Cache-Control: no-store", "Accept: application/json"})
    Object fetchUserSettings(@HeaderParam("Authorization") String authorization, @HeaderParam("trakt-api-key") String apiKey, @HeaderParam("trakt-api-version") String apiVersion, @HeaderParam("User-Agent") String userAgent, SuspendCallback<? super ApiResponse<TraktSettingsDto>> completion);
}
