/*
 * Saved state for a suspended PlexAuthRepository.resolveConfig call: the fields hold that call's
 * locals between suspensions, and resolveConfig is handed this object again to continue.
 */
package unnamed;

import com.dordavan.source.plex.PlexAuthRepository;
import com.dordavan.source.plex.PlexConfig;

public final class PlexConfigContinuation
extends Continuation2 {
    public Object firstArg;
    public Object input;
    public Object secondArg;
    public String key;
    public PlexCache cache;
    public int stateBits;
    public PlexSession session;
    public PlexConfig config;
    public final PlexAuthRepository service;

    public PlexConfigContinuation(PlexAuthRepository plexAuthRepository, Continuation2 continuation2) {
        super(continuation2);
        this.service = plexAuthRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Store the resumed result, flag the resume and re-enter the suspended call
        this.input = object;
        // Or-ing Integer.MIN_VALUE sets only the sign bit, so the other bits of stateBits stay as
        // they were.
        this.stateBits |= Integer.MIN_VALUE;
        return this.service.resolveConfig(null, this);
    }
}
