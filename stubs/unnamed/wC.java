// Stand-in for kotlin.sequences.ConstrainedOnceSequence under its minified name.
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** A sequence that can be iterated only once; a second iteration throws IllegalStateException. */
public final class wC implements sd1 {
    private final AtomicReference<sd1> sequence;

    public wC(sd1 sequence) {
        this.sequence = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator<Object> iterator() {
        sd1 once = sequence.getAndSet(null);
        if (once == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return once.iterator();
    }
}
