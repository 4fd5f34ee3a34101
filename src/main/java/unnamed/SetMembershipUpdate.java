/*
 * Function applied to a Set that adds or removes one fixed item, chosen by a mode fixed at
 * construction, and returns Unit.
 */
package unnamed;

import java.util.Set;

public final class SetMembershipUpdate implements Function1 {
    public final int mode;
    public final TrackedItem item;

    public SetMembershipUpdate(TrackedItem item, int mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Set set = (Set) obj;
        // Mode 1 and any value outside 0 to 5 add the item; modes 0, 2, 3, 4 and 5 remove it. A
        // null set fails the parameter check before any change.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(set, "it");
                set.remove(item);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(set, "it");
                set.add(item);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(set, "it");
                set.remove(item);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(set, "it");
                set.remove(item);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(set, "it");
                set.remove(item);
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter(set, "it");
                set.remove(item);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(set, "it");
                set.add(item);
                return Unit.INSTANCE;
        }
    }
}
