// Stand-in for kotlin.sequences.GeneratorSequence, a minified class R8 merged with others.
package unnamed;

import java.util.Iterator;

/**
 * R8 merged several sequence classes under this name; kind picks one. Kind 3 is the generated
 * sequence: first is the function giving the first value, second the function giving each next
 * value (null ends the sequence).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AN implements sd1 {
    private final Object first;
    private final int kind;
    private final Object second;

    public AN(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Iterator<Object> iterator() {
        if (kind == 3) {
            kotlin.jvm.functions.Function0<Object> seed = (kotlin.jvm.functions.Function0<Object>) first;
            kotlin.jvm.functions.Function1<Object, Object> next = (kotlin.jvm.functions.Function1<Object, Object>) second;
            return new Iterator<Object>() {
                private Object nextValue;
                private int state = -2; // -2: seed not read yet, -1: compute next, 0: done, 1: value ready

                private void advance() {
                    nextValue = state == -2 ? seed.invoke() : next.invoke(nextValue);
                    state = nextValue == null ? 0 : 1;
                }

                @Override
                public boolean hasNext() {
                    if (state < 0) {
                        advance();
                    }
                    return state == 1;
                }

                @Override
                public Object next() {
                    if (!hasNext()) {
                        throw new java.util.NoSuchElementException();
                    }
                    state = -1;
                    return nextValue;
                }
            };
        }
        throw new UnsupportedOperationException("AN kind " + kind + " is not known");
    }
}
