/*
 * Holds the suspended state of TraktConnectionService.pollForToken. invokeSuspend saves the value
 * it receives in input and calls pollForToken again with this object, passing null and false in
 * place of its other arguments.
 */
package unnamed;

import com.dordavan.core.connections.api.DeviceCodeResponseDto;

public final class DeviceCodeContinuation extends Continuation2
{
    public Object input;
    public boolean isRetry;
    public int labelState;
    public long startTime;
    public long expiresAt;
    public DeviceCodeResponseDto deviceCode;
    public final TraktConnectionService owner;
    public TraktConnectionService state;
    public RetryBudget flow;

    public DeviceCodeContinuation(final TraktConnectionService owner, final Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object input) {
        this.input = input;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the lower bits of labelState keep
        // their value.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.pollForToken(null, false, this);
    }
}
