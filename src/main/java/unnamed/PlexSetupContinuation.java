/*
 * Holds the state of one requestTranscodeUrl call across suspensions, with the fields keeping
 * locals that must survive a pause. On resumption, invokeSuspend stores the result, sets the top
 * bit of resumeLabel and calls requestTranscodeUrl again with null arguments and this object.
 */
package unnamed;

import com.dordavan.source.plex.PlexConfig;

public final class PlexSetupContinuation extends ContinuationImpl2 {
    public PlexTranscodeResolver setupStep;
    public PlexConfig config;
    public PlexClientInfo session;
    public PlexProfile profile;
    public PlexToken token;
    public Object result;
    public int resumeLabel;
    public final PlexTranscodeResolver owner;

    public PlexSetupContinuation(PlexTranscodeResolver plexTranscodeResolver, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = plexTranscodeResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= 0x80000000;
        return this.owner.requestTranscodeUrl(null, null, null, null, null, this);
    }
}
