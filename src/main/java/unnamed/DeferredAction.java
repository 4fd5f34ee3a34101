/*
 * Runnable that does one of three jobs chosen by kind, casting owner to the matching type and
 * using startId differently in each. Kind 0 sets the position of a SeekMap2 held in a
 * VectorizedFlingHolder. Kind 1 updates every yJ callback in a copied list. Any other kind calls
 * cancel(startId) on a SystemForegroundService's p.
 */
package unnamed;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.List;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final int startId;

    public DeferredAction(Object obj, int i, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.startId = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SeekMap2 seekMap = (SeekMap2) ((VectorizedFlingHolder) this.owner).value;
                // When the holder's value is null, nothing happens.
                if (seekMap != null) {
                    seekMap.setPosition(this.startId);
                }
                return;
            case 1:
                ArrayList arrayList = (ArrayList) this.owner;
                int size = arrayList.size();
                // Here startId acts as a result code. A value of 1 sets each callback's a to TRUE
                // and gives each its own new ya0(true). Any other value gives every callback the
                // shared Bd0.m.
                if (this.startId != 1) {
                    for (int i2 = 0; i2 < size; i2++) {
                        yJ callback = (yJ) arrayList.get(i2);
                        ya0 state = Bd0.m;
                        callback.b.m = state;
                    }
                    return;
                }
                for (int i3 = 0; i3 < size; i3++) {
                    yJ callback = (yJ) arrayList.get(i3);
                    Boolean loaded = Boolean.TRUE;
                    callback.a.setValue(loaded);
                    ya0 state = new ya0(true);
                    callback.b.m = state;
                }
                return;
            default:
                ((SystemForegroundService) this.owner).p.cancel(this.startId);
        }
    }

    /**
     * This constructor always makes kind 1. It copies the list into a new ArrayList, so later
     * changes to the caller's list do not reach run. The Throwable is not kept.
     */
    public DeferredAction(List list, int m, Throwable e) {
        this.kind = 1;
        pi0.j(list, "initCallbacks cannot be null");
        this.owner = new ArrayList(list);
        this.startId = m;
    }
}
