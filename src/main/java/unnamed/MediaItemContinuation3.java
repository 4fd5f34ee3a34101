/*
 * Resume state for MediaItemRepository2.load, holding the repository plus four public slots that
 * this class never sets.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

public final class MediaItemContinuation3 extends wD {
    public MediaItemRepository2 L$0;
    public String L$1;
    public MediaItem L$2;
    public MediaItem L$3;
    public int label;
    public final MediaItemRepository2 this$0;

    public Object result;

    public MediaItemContinuation3(MediaItemRepository2 repository, wD d) {
        super(d);
        this.this$0 = repository;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Stores the resumed value, sets the sign bit of label, and re-enters load with null
        // arguments and this object as the only non-null input.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, null, this);
    }
}
