/*
 * Sequence whose iterator is chosen by kind: 0 gives a FilteringIterator and any other value gives
 * a NestedIterator, each built over this object.
 */
package unnamed;

import java.util.Iterator;

/**
 * A sequence over another [sequence] and a [transformer] function; [kind] picks the iterator.
 */
public final class TransformedSequence implements Sequence {

    public final int kind;
    public final Sequence sequence;
    public final Function1 transformer;

    public TransformedSequence(Sequence sequence, Function1 transformer, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // Only kind 1 rejects a null sequence; other kinds store it unchecked.
                Intrinsics.checkNotNullParameter(sequence, "sequence");
                this.sequence = sequence;
                this.transformer = transformer;
                return;
            default:
                this.sequence = sequence;
                this.transformer = transformer;
                return;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new FilteringIterator(this);
            default:
                return new NestedIterator(this);
        }
    }
}
