package unnamed;

import com.dordavan.core.domain.model.BrowseCatalog;

import java.util.LinkedHashMap;

public final class CatalogContinuation extends ContinuationImpl2 {

    public final LiveGuideViewModel owner;
    public int label;
    public Object p0;
    public LinkedHashMap p1;

    public CatalogContinuation(LiveGuideViewModel liveGuideViewModel, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = liveGuideViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.p0 = obj;
        // Stores the resumed result in p0 and sets the sign bit of label. It then re-enters
        // mapByChannelKey with this frame and a null first argument.
        this.label |= Integer.MIN_VALUE;
        BrowseCatalog browseCatalog = LiveGuideViewModel.allChannelsCatalog;
        return this.owner.mapByChannelKey(null, this);
    }
}
