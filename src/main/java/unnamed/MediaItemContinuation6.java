/*
 * Holds the state of a suspended stream-choosing call and re-enters the repository's chooseStream
 * when resumed.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.ArrayList;

public final class MediaItemContinuation6 extends ContinuationImpl2 {
    public Object result;
    public final StreamResolver repository;
    public int state;
    /**
     * This class never reads these fields; they hold values across a suspension for chooseStream.
     */
    public Object first;
    public Object second;
    public StreamGroup group;
    public MediaItem item;
    public ArraySplitter bundle;
    public ArrayList literals;

    public MediaItemContinuation6(StreamResolver repository, ContinuationImpl2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit while keeping the lower bits of state, then re-enters with null
        // arguments and this object as the continuation.
        state = state | Integer.MIN_VALUE;
        return repository.chooseStream(null, null, null, this);
    }
}
