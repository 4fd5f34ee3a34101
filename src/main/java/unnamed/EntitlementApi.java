/*
 * Retrofit interface with two POST calls, v1/activate and v1/refresh, resolved against the
 * client's base URL. Each sends its request object as the body and completes the continuation with
 * an ApiResponse wrapping the matching response type.
 */
package unnamed;

import com.dordavan.core.entitlement.api.ActivateRequest;
import com.dordavan.core.entitlement.api.ActivateResponse;
import com.dordavan.core.entitlement.api.RefreshRequest;
import com.dordavan.core.entitlement.api.RefreshResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EntitlementApi {

    @POST("v1/activate")
    Object activate(@Body ActivateRequest implicitActivateRequest, Continuation<? super ApiResponse<ActivateResponse>> continuation);

    @POST("v1/refresh")
    Object refresh(@Body RefreshRequest implicitRefreshRequest, Continuation<? super ApiResponse<RefreshResponse>> continuation);
}
