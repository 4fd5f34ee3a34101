/*
 * Holds the suspended state of HomeFeedResolver.checkMatch: on resume, invokeSuspend stores the
 * result, sets the sign bit of label and re-enters checkMatch with this object as its
 * continuation.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

public final class MediaItemContinuation4 extends Continuation2 {
    public final HomeFeedResolver resolver;
    public Object result;
    public MediaItem mediaItem;
    public int label;

    public MediaItemContinuation4(HomeFeedResolver homeFeedResolver, Continuation2 continuation) {
        super(continuation);
        this.resolver = homeFeedResolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.resolver.checkMatch(null, null, false, this);
    }
}
