/*
 * Deferred call that hands a fixed MediaItem to a Function1 callback when run, then returns Unit.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

public final class MediaItemAction implements Clock2 {
    /**
     * Read only by the switch in run.
     */
    public final int caseIndex;
    public final Function1 callback;
    public final MediaItem item;

    public MediaItemAction(Function1 callback, MediaItem item, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object run() {
        // Every branch, default included, does the same thing, so any caseIndex invokes callback
        // once with item. The callback's own return value is dropped.
        switch (this.caseIndex) {
            case 0:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
