/*
 * Wraps one AtomicBoolean that other code reads and sets. It can be built from an int variant or
 * from an explicit starting value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BooleanFlag {

    public final AtomicBoolean flag;

    // Every variant starts out cleared.
    public BooleanFlag(int variant) {
        switch (variant) {
            case 2:
                flag = new AtomicBoolean(false);
                return;
            case 3:
                flag = new AtomicBoolean(false);
                return;
            default:
                flag = new AtomicBoolean(false);
                return;
        }
    }

    /**
     * Unlike the int constructor, this one starts the flag at the caller's value instead of
     * cleared.
     */
    public BooleanFlag(boolean initialValue) {
        flag = new AtomicBoolean(initialValue);
    }
}
