/*
 * Wraps one source object and picks how to iterate it from kind. Kind 0 treats the source as an
 * Iterable, 1 and 2 wrap this instance in iterators, 3 treats it as a lambda, 4 as an existing
 * iterator, and any other kind as a String given to LineIterator.
 */
package unnamed;

import java.util.Iterator;

public final class MultiIterable implements ItemSequence {
    public final int kind;
    public final Object source;

    public MultiIterable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return ((Iterable)source).iterator();
            case 1:
                return new DelegatingIterator(this);
            case 2:
                return new IndexingIterator(this);
            case 3:
                return ComposerUtils.iteratorOf((Lambda2)(RenderableLambda)source);
            case 4:
                // Each call returns the same Iterator object rather than a fresh one.
                return (Iterator)source;
            default:
                return new LineIterator((String)source);
        }
    }

    public MultiIterable(Lambda2 fn) {
        super();
        kind = 3;
        // The lambda must also be a RenderableLambda, or this cast throws.
        source = (RenderableLambda) fn;
    }
}
