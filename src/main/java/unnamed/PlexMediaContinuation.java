/*
 * Suspend-call frame for PlexAuthRepository.resolveMediaItem: item and config keep the media item
 * and configuration across suspension. invokeSuspend saves the resumed value, sets the sign bit of
 * stateBits and calls the static resolveMediaItem with the captured repository, null arguments and
 * this frame.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.source.plex.PlexAuthRepository;
import com.dordavan.source.plex.PlexConfig;

public final class PlexMediaContinuation extends Continuation2 {
    public MediaItem item;
    public PlexConfig config;
    public Object result;
    public int stateBits;
    public final PlexAuthRepository repository;

    public PlexMediaContinuation(PlexAuthRepository plexAuthRepository, Continuation2 continuation) {
        super(continuation);
        this.repository = plexAuthRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return PlexAuthRepository.resolveMediaItem(this.repository, null, null, null, this);
    }
}
