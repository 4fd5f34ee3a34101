/*
 * Resume state for findMatchingItems, with public slots savedRepository and item kept on this
 * object. u stores the incoming result, sets bit 31 of label and re-enters findMatchingItems with
 * a null item and this object.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

// Continuation state for WatchlistSuppressionRepository.findMatchingItems
public final class MediaItemContinuation7 extends wD {
    public WatchlistSuppressionRepository savedRepository;
    public MediaItem item;
    public Object result;
    public int label;
    public final WatchlistSuppressionRepository repository;

    public MediaItemContinuation7(WatchlistSuppressionRepository repository, wD completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        label |= 0x80000000;
        return repository.findMatchingItems(null, this);
    }
}
