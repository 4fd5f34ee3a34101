/*
 * Saved state for a suspended LiveGuideViewModel.fetchLiveCatalogs call; on resume it records the
 * result and calls that method again with itself.
 */
package unnamed;

import com.dordavan.core.domain.model.BrowseCatalog;
import com.dordavan.source.api.SourceInstance;

public final class BrowseContinuation extends ContinuationImpl2 {
    public Object pendingResult;
    public SourceInstance source;
    public Object result;
    public int label;
    public final LiveGuideViewModel owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells fetchLiveCatalogs that this is a resume, so it reads
        // its saved fields and ignores the null argument.
        this.label |= 0x80000000;
        BrowseCatalog allChannelsCatalog = LiveGuideViewModel.allChannelsCatalog;
        return this.owner.fetchLiveCatalogs(null, this);
    }

    public BrowseContinuation(LiveGuideViewModel liveGuideViewModel, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = liveGuideViewModel;
    }
}
