/*
 * Resumption state for a suspending CatalogRepository.hasChannelNameMatch call; it holds the
 * SourceInstance, result and label across suspension.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

public final class SourceLoadContinuation3 extends ContinuationImpl2 {
    public SourceInstance source;
    public Object result;
    public int label;
    public final CatalogRepository owner;

    public SourceLoadContinuation3(CatalogRepository owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering hasChannelNameMatch with this object,
        // which marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasChannelNameMatch(null, null, this);
    }
}
