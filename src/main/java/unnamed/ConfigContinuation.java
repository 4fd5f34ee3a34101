/*
 * Holds the suspended state of PlexTranscodeResolver.requestDecision: the fields keep its values
 * between suspensions, and invokeSuspend stores the incoming result and re-enters that method with
 * this object as its continuation.
 */
package unnamed;

import com.dordavan.source.plex.PlexConfig;

public final class ConfigContinuation extends ContinuationImpl2 {
    public PlexTranscodeResolver cache;
    public PlexConfig data;
    public PlexClientInfo config;
    public MediaOptions options;
    public ResolveState lastState;
    public Object result;
    public int continuationLabel;
    public final PlexTranscodeResolver host;

    public ConfigContinuation(PlexTranscodeResolver continuation, ContinuationImpl2 $completion) {
        super($completion);
        this.host = continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label so the re-entered call can tell it is resuming with
        // this object rather than starting fresh.
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.host.requestDecision(null, null, null, null, null, this);
    }
}
