// Stand-in for kotlinx.coroutines.channels.BufferOverflow under its minified name.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** What a full buffer does with one more value; the constants are BufferOverflow's, in its order. */
public enum Zj {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

    /** The kotlinx-coroutines constant of the same name. */
    public BufferOverflow toBufferOverflow() {
        return BufferOverflow.valueOf(name());
    }
}
