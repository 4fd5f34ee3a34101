/*
 * Suspension state bound to an EntitlementManager2. u stores the resumed value and re-enters
 * owner.refreshToken with two null arguments and this object.
 */
package unnamed;

import com.dordavan.core.entitlement.api.DeviceHints;

public final class TokenRefreshContinuation extends ContinuationImpl2 {
    public fH0 response;
    public Object token;
    public Object accountId;
    public DeviceHints deviceHints;
    public Object result;
    public int labelState;
    public final EntitlementManager2 owner;

    public TokenRefreshContinuation(EntitlementManager2 manager, ContinuationImpl2 completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // The sign bit is OR-ed in, so the lower bits of labelState keep their value.
        this.labelState |= Integer.MIN_VALUE;
        return owner.refreshToken(null, null, this);
    }
}
