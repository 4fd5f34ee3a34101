/*
 * Suspension state for LiveGuideViewModel.loadEpgForInstances, keeping the resumed result, the
 * label, and values such as the instance list, iterator, current item and start and end times
 * between suspensions. invokeSuspend re-enters that method with itself as the continuation.
 */
package unnamed;

import com.dordavan.core.domain.model.BrowseCatalog;
import com.dordavan.source.api.SourceInstance;

import java.util.Iterator;
import java.util.List;

public final class BrowseCatalogContinuation2 extends ContinuationImpl2 {
    public final LiveGuideViewModel viewModel;
    public SourceInstance instance;
    public Object current;
    public Object result;
    public int label;
    public long startTime;
    public long endTime;
    public Iterator iterator;
    public List instances;
    public LiveGuideViewModel target;

    public BrowseCatalogContinuation2(LiveGuideViewModel liveGuideViewModel, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.viewModel = liveGuideViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as being resumed, so the callee reuses it instead of
        // making a new one.
        this.label |= Integer.MIN_VALUE;
        BrowseCatalog browseCatalog = LiveGuideViewModel.allChannelsCatalog;
        return this.viewModel.loadEpgForInstances(null, 0L, 0L, this);
    }
}
