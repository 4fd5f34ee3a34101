/*
 * A no-argument action that passes the ranked holder's media item to the callback and returns
 * Unit. Both kind branches do the same thing, so kind does not change the result.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

public final class MediaItemAction2 implements Clock2 {
    public final int kind;

    public final Function1 callback;
    public final RankedMediaItem holder;

    public MediaItemAction2(Function1 function1, RankedMediaItem mediaItemHolder, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.holder = mediaItemHolder;
    }

    @Override
    public final Object invoke() {
        Function1 function1;
        switch (this.kind) {
            case 0: {
                function1 = this.callback;
                // The item is read when the action runs, not when it is built.
                MediaItem item = this.holder.item;
                function1.invoke(item);
                return Unit.INSTANCE;
            }
            default: {
                function1 = this.callback;
                MediaItem item = this.holder.item;
                function1.invoke(item);
                return Unit.INSTANCE;
            }
        }
    }
}
