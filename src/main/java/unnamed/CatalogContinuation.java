/*
 * Continuation frame for two suspend functions; the constructor used decides which one it resumes.
 * invokeSuspend saves the resumed result, sets the sign bit of the frame's counter, and calls the
 * owner's function again with null arguments and this frame. Each owner has its own result field
 * and counter, so the two paths share no state.
 */
package unnamed;

import com.dordavan.core.domain.model.BrowseCatalog;

import java.util.LinkedHashMap;

/**
 * Suspend frame of two functions: LiveGuideViewModel.mapByChannelKey and
 * CatalogRepository.listCategoryNames. The constructor used sets the owner that the frame resumes.
 */
public final class CatalogContinuation extends ContinuationImpl2 {

    /**
     * Exactly one of owner and repositoryOwner is non-null, set by whichever constructor ran.
     */
    public final LiveGuideViewModel owner;
    public int label;
    public Object p0;
    public LinkedHashMap p1;

    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object resumeValue;
    public int stateBits;
    public final CatalogRepository repositoryOwner;

    public CatalogContinuation(LiveGuideViewModel liveGuideViewModel, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = liveGuideViewModel;
        this.repositoryOwner = null;
    }

    public CatalogContinuation(CatalogRepository owner, ContinuationImpl2 completion) {
        super(completion);
        this.repositoryOwner = owner;
        this.owner = null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A non-null repository owner sends resumption to the listCategoryNames path; otherwise
        // the frame belongs to mapByChannelKey.
        if (this.repositoryOwner != null) {
            return resumeListCategoryNames(obj);
        }
        this.p0 = obj;
        // The sign bit is set on this path's own counter before re-entering mapByChannelKey with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        BrowseCatalog browseCatalog = LiveGuideViewModel.allChannelsCatalog;
        return this.owner.mapByChannelKey(null, this);
    }

    /**
     * Uses resumeValue and stateBits rather than p0 and label, so the repository path never
     * touches the view-model path's fields.
     */
    private Object resumeListCategoryNames(Object result) {
        this.resumeValue = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.repositoryOwner.listCategoryNames(null, null, this);
    }
}
