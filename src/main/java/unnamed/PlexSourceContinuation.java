/*
 * Continuation object for fetchPage. When resumed, it stores the incoming result, flags label and
 * calls fetchPage again with null, null, 0 and itself as the last argument.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.source.plex.PlexAuthRepository;
import com.dordavan.source.plex.PlexConfig;

public final class PlexSourceContinuation extends ContinuationImpl2 {
    public MediaItem mediaItem;
    public PlexSession session;
    public PlexAuthRepository api;
    public PlexConfig plexConfig;
    public PagingDataSnapshot pageLoader;
    public long position;
    public Object result;
    public int label;
    public final PlexAuthRepository source;

    public PlexSourceContinuation(PlexAuthRepository plexAuthRepository, ContinuationImpl2 continuation) {
        super(continuation);
        this.source = plexAuthRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.source.fetchPage(null, null, 0L, this);
    }
}
