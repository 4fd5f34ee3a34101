/*
 * Keeps CatalogRepository.countItems' locals, step label and resume value across suspensions.
 * invokeSuspend stores the value, sets the label's sign bit and calls countItems again with this
 * object, so it continues from the saved step.
 */
package unnamed;

import com.dordavan.core.domain.model.BrowseCatalog;
import com.dordavan.source.api.SourceInstance;

public final class BrowseCatalogContinuation extends Continuation2 {
    public BrowseCatalog catalog;
    public MediaKind cursor;
    public CatalogRepository state;
    public SourceInstance source;
    public int label;
    public Object result;
    public final CatalogRepository owner;

    public BrowseCatalogContinuation(CatalogRepository catalogRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.countItems(null, null, this);
    }
}
