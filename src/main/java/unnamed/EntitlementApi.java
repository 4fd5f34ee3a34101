package unnamed;

import com.dordavan.core.entitlement.api.ActivateRequest;
import com.dordavan.core.entitlement.api.ActivateResponse;
import com.dordavan.core.entitlement.api.RefreshRequest;
import com.dordavan.core.entitlement.api.RefreshResponse;

/**
 * Each call takes a request body plus a continuation, and completes with an ApiResponse wrapping
 * the typed response.
 */
public interface EntitlementApi {

    @nN0("v1/activate")
    Object activate(@Fi ActivateRequest implicitActivateRequest, uD<? super ApiResponse<ActivateResponse>> continuation);

    @nN0("v1/refresh")
    Object refresh(@Fi RefreshRequest implicitRefreshRequest, uD<? super ApiResponse<RefreshResponse>> continuation);
}
