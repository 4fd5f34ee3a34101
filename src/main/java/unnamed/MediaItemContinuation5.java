/*
 * Resumption frame for HomeFeedResolver.findMatchingIds, carrying the saved fields that method
 * keeps between suspensions. invokeSuspend stores the resumed value, sets the sign bit of
 * resultIndex and calls findMatchingIds again with a null first argument and this frame.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

public final class MediaItemContinuation5 extends ContinuationImpl2 {
    public Collection pendingItems;
    public int pendingIndex;
    public Object result;
    public int resultIndex;
    public HomeFeedResolver mediaRepo;
    public Object savedState;
    public Object savedQueue;
    public Object savedCursor;
    public List savedItems;
    public Object savedKey;
    public Serializable savedFormat;
    public Object savedTitle;
    public Object savedSource;
    public Object savedBundle;
    public MediaItem currentItem;
    public String currentTitle;
    public final HomeFeedResolver owner;

    public MediaItemContinuation5(HomeFeedResolver homeFeedResolver, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = homeFeedResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultIndex |= Integer.MIN_VALUE;
        return this.owner.findMatchingIds(null, this);
    }
}
