/*
 * A resumable frame for PlexAuthRepository.resolveMetadata. Its public fields hold the iterator,
 * the metadata, the maps and the lists that the method needs after it resumes.
 */
package unnamed;

import com.dordavan.source.plex.internal.PlexMetadata;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PlexMetadataContinuation extends ContinuationImpl2 {
    public Object key;
    public Iterator iterator;
    public PlexMetadata metadata;
    public int index;

    public LinkedHashMap resultsByKey;

    public List itemList;
    public final com.dordavan.source.plex.PlexAuthRepository plexSourceRef;

    public com.dordavan.source.plex.PlexAuthRepository plexSource;

    public Object result;

    public Object parent;
    public Object child;

    public Object value;

    public Object section;

    public Object item;
    public int label;

    public PlexMetadataContinuation(
            com.dordavan.source.plex.PlexAuthRepository plexAuthRepository,
            ContinuationImpl2 continuation) {
        super(continuation);
        this.plexSourceRef = plexAuthRepository;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume it stores the incoming value and sets the sign bit of label. It then calls
        // resolveMetadata again, passing null for the first argument and itself as the
        // continuation, so the call returns whatever resolveMetadata returns.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.plexSourceRef.resolveMetadata(null, this);
    }
}
