/*
 * Saved state for the suspending ItemSearchService.searchChannelNames; sourceInstance is kept here
 * across its suspension points.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

public final class SourceInstanceContinuation5 extends ContinuationImpl2 {

    public SourceInstance sourceInstance;

    public final ItemSearchService owner;

    public Object result;

    public int label;

    public SourceInstanceContinuation5(ItemSearchService itemSearchService,
        ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = itemSearchService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so searchChannelNames is re-entered with null
        // arguments and this object, from which it restores its state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchChannelNames(null, null, null, this);
    }
}
