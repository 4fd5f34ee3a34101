/*
 * A FlowBuilder built over the shared EmptyMarker2(25), plus an AtomicLong counter starting at
 * zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class LongKeyCache extends FlowBuilder {
    public static final EmptyMarker2 sizeLimit = new EmptyMarker2(25);
    public final AtomicLong counter = new AtomicLong();

    public LongKeyCache() {
        super(sizeLimit);
    }
}
