/*
 * A resumable frame for BrowseViewModel2.applyInstances. It stores the resumed value in
 * continuationResult, sets the sign bit of label and calls applyInstances again with itself.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

import java.util.List;

public final class SourceFetchContinuation2 extends ContinuationImpl2 {
    public int label;
    public Object request;
    public BrowseViewModel2 instance;

    public SourceInstance source;

    public List items;

    public Object result;

    public Object continuationResult;

    public final BrowseViewModel2 owner;

    public SourceFetchContinuation2(BrowseViewModel2 browseViewModel2, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = browseViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.continuationResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyInstances(null, this);
    }
}
