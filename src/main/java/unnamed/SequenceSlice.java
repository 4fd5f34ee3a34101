/*
 * A lazy view of a source sequence that either skips its first count elements (variant 0) or keeps
 * only its first count (variant 1). take and drop fold into one view over the same source where
 * the arithmetic allows, instead of wrapping this view. Iteration is done by SliceIterator.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceSlice implements ValueSequence, SliceableSequence {
    public final int variant;
    public final int count;
    public final ValueSequence source;

    /**
     * Both branches store the same fields and reject a negative count.
     */
    public SequenceSlice(ValueSequence sequence, int i, int i2) {
        this.variant = i2;
        switch (i2) {
            case 1:
                this.source = sequence;
                this.count = i;
                if (i < 0) {
                    throw new IllegalArgumentException(("count must be non-negative, but was " + i + '.').toString());
                }
                return;
            default:
                this.source = sequence;
                this.count = i;
                if (i < 0) {
                    throw new IllegalArgumentException(("count must be non-negative, but was " + i + '.').toString());
                }
                return;
        }
    }

    @Override
    public final ValueSequence take(int i) {
        switch (this.variant) {
            case 0:
                int i2 = this.count + i;
                // Skipping count and then taking i is the range from count up to count + i; e.g.
                // drop 3 then take 4 covers indices 3 to 6. If the sum overflows, this view is
                // wrapped instead.
                return i2 < 0 ? new SequenceSlice(this, i, 1) : new RangeSequence(this.source, this.count, i2);
            default:
                // Taking at least count leaves this view unchanged; a smaller i becomes a take of
                // i on the source.
                return i >= this.count ? this : new SequenceSlice(this.source, i, 1);
        }
    }

    @Override
    public final ValueSequence drop(int i) {
        switch (this.variant) {
            case 0:
                int i2 = this.count + i;
                // Two skips add up; e.g. drop 3 then drop 2 becomes drop 5 on the source, and an
                // overflowing sum wraps this view instead.
                return i2 < 0 ? new SequenceSlice(this, i, 0) : new SequenceSlice(this.source, i2, 0);
            default:
                int i3 = this.count;
                // Dropping count or more from a take leaves nothing; otherwise the elements from i
                // to count - 1 remain as a range.
                if (i >= i3) {
                    return EmptyValueSequence.INSTANCE;
                }
                return new RangeSequence(this.source, i, i3);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.variant) {
            case 0:
                return new SliceIterator(this);
            default:
                return new SliceIterator(this, (byte) 0);
        }
    }
}
