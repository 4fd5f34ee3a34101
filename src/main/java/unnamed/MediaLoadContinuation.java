/*
 * Continuation for LiveGuideViewModel.updateItemInGuide. invokeSuspend stores the resumed result,
 * sets the top bit of label, calls the static method with this$0, null and itself, and returns its
 * result.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.List;

public final class MediaLoadContinuation extends ContinuationImpl2 {
    public LiveGuideViewModel L$1;
    public MediaItem L$0;
    public List J$0;
    public Object result;
    public int label;
    public final LiveGuideViewModel this$0;

    public MediaLoadContinuation(LiveGuideViewModel liveguideviewmodel, ContinuationImpl2 continuation) {
        super(continuation);
        this$0 = liveguideviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        obj = LiveGuideViewModel.updateItemInGuide(this$0, null, this);
        return obj;
    }
}
