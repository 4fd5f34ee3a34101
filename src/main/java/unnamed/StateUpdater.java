package unnamed;

import java.util.Collections;

/**
 * Functions of no arguments that the compiler grouped under one class; the int picks which one
 * runs. Only kind 7 is written: the image loader's registration of a fetcher factory for one data
 * type, which gives the one (factory, type) pair when the loader first asks for its fetchers.
 */
public final class StateUpdater implements Clock2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public StateUpdater(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
                return Collections.singletonList(new kotlin.Pair<>(first, second));
            default:
                throw new IllegalStateException("StateUpdater kind " + kind + " is not written");
        }
    }
}
