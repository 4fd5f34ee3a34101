package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceHolder {
    // the updater finds the field by its name "a"
    public static final AtomicReferenceFieldUpdater UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(ReferenceHolder.class, Object.class, "a");
    /**
     * This field must stay volatile and keep the name "a" for the updater.
     */
    public volatile Object a;
}
