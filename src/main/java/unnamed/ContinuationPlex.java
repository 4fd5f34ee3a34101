/*
 * Resumption frame for PlexAuthRepository.authorize, with public fields that keep that call's
 * values across suspensions. When resumed, it stores the result and calls authorize again.
 */
package unnamed;

import com.dordavan.source.plex.PlexAuthRepository;

public final class ContinuationPlex extends ContinuationImpl2 {
    public PlexAuthRepository repository;
    public Object value;
    public Object result;
    public int label;
    public final PlexAuthRepository action;

    public ContinuationPlex(PlexAuthRepository plexAuthRepository, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.action = plexAuthRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resumed, the usual coroutine state-machine
        // signal before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.action.authorize(null, this);
    }
}
