// Stand-in for kotlin.sequences.EmptySequence under its minified name.
package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** The empty sequence; a is its one instance. Dropping or taking from it gives itself. */
public final class qQ implements eP {
    public static final qQ a = new qQ();

    private qQ() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public sd1 a(int count) {
        return this;
    }

    @Override
    public sd1 b(int count) {
        return this;
    }
}
