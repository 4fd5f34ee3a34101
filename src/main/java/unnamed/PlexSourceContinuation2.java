/*
 * Holds the resumable state of PlexAuthRepository.updateProgress. Fields save the repository, the
 * media item, a target, the position, the duration and a flag between suspensions. u stores the
 * resumed result, marks label and calls updateProgress again with this object as its last
 * argument. It passes null, zeros and false in place of the real arguments.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.source.plex.PlexAuthRepository;

public final class PlexSourceContinuation2 extends wD {
    // Values kept across suspension points of updateProgress.
    public PlexAuthRepository savedRepository;
    public MediaItem savedItem;
    public PlexAuthRepository savedTarget;
    public long savedPosition;
    public long savedDuration;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final PlexAuthRepository apiSource;

    public PlexSourceContinuation2(final PlexAuthRepository apiSource, final wD continuation) {
        super(continuation);
        this.apiSource = apiSource;
    }

    @Override
    public final Object u(final Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits already held in
        // label stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.apiSource.updateProgress(null, 0L, 0L, false, this);
    }
}
