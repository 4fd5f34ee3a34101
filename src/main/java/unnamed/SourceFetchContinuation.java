/*
 * Continuation frame for CatalogRepository.filterByIds. Its public fields are slots for values
 * kept across suspension. On resume it stores the result, sets the sign bit of label, and calls
 * filterByIds again with itself as the continuation.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

import java.util.List;

public final class SourceFetchContinuation extends ContinuationImpl2 {
    public Object savedValue;
    public SourceInstance source;
    public List items;
    public Object result;
    public int label;
    public final CatalogRepository repository;

    public SourceFetchContinuation(CatalogRepository repository, ContinuationImpl2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; label's other bits are left as they were.
        this.label |= Integer.MIN_VALUE;
        return this.repository.filterByIds(null, null, this);
    }
}
