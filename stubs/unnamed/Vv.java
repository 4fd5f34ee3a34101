// Stand-in for the sequence over an iterator (Kotlin's Iterator.asSequence lambda), a minified class R8 merged with others.
package unnamed;

import java.util.Iterator;

/**
 * R8 merged several small classes under this name; kind picks one. Only kind 4 is known here:
 * the sequence over an iterator (to be constrained to one pass by {@link wC}).
 */
@SuppressWarnings("unchecked")
public final class Vv implements sd1 {
    private final int kind;
    private final Object captured;

    public Vv(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Iterator<Object> iterator() {
        if (kind == 4) {
            return (Iterator<Object>) captured;
        }
        throw new UnsupportedOperationException("Vv kind " + kind + " is not known");
    }
}
