/*
 * Keeps the state of BrowseViewModel3.buildSeriesSelections across suspension points, including
 * the source list, an iterator over it, the current source instance and item, and the element
 * being built. The field named repository holds the view model passed in.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

import java.util.Iterator;
import java.util.List;

public final class SourceSearchContinuation extends ContinuationImpl2 {
    public BrowseViewModel3 currentItem;
    public Object element;
    public Object input;
    public int label;
    public List sourceList;
    public final BrowseViewModel3 repository;
    public Iterator sourceIterator;
    public SourceInstance sourceInstance;

    public SourceSearchContinuation(BrowseViewModel3 viewModel, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.repository = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Each resume enters buildSeriesSelections again with a null first argument, and it
        // carries on from the state saved here.
        return this.repository.buildSeriesSelections(null, this);
    }
}
