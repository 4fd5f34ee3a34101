package unnamed;

import com.dordavan.core.domain.model.MediaItem;

/**
 * The details screen's "start over" for a title (kind 0, the merged class's number for this body):
 * hands the title to the restart callback.
 */
public final class DI1 implements U20 {
    private final V20 onRestartFromBeginning;
    private final MediaItem item;
    private final int kind;

    public DI1(V20 onRestartFromBeginning, MediaItem item, int kind) {
        this.onRestartFromBeginning = onRestartFromBeginning;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onRestartFromBeginning.invoke(item);
        return Unit.INSTANCE;
    }
}
