/*
 * Suspension frame for CatalogRepository.countArchivedByCategory, keeping the current source
 * instance and a loop index across suspension points.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

public final class SourceContinuation8 extends ContinuationImpl2 {
    public final CatalogRepository owner;
    public CatalogRepository cursor;
    public SourceInstance instance;
    public int index;
    public Object result;
    public int label;

    public SourceContinuation8(CatalogRepository catalogRepository, ContinuationImpl2 completion) {
        super(completion);
        this.owner = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as resumed before countArchivedByCategory
        // is re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.countArchivedByCategory(null, this);
    }
}
