/*
 * Presents the first endIndex characters of a CharSequence through java.text.CharacterIterator,
 * with a fixed begin of 0 and one mutable cursor in index that every navigation method moves. The
 * cursor stays within 0..endIndex, and sitting at endIndex makes current return DONE.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public final int endIndex;
    public int index;

    public CharSequenceIterator(CharSequence text, int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        this.index = 0;
    }

    @Override
    public final char current() {
        if (index == endIndex) {
            return DONE;
        }
        return text.charAt(index);
    }

    @Override
    public final char first() {
        index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return endIndex;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    /**
     * For an empty range the cursor is parked at 0 and DONE is returned. Otherwise, for example
     * with text "abc" and endIndex 2, it moves to 1 and returns 'b'.
     */
    @Override
    public final char last() {
        if (endIndex == 0) {
            index = endIndex;
            return DONE;
        } else {
            index = endIndex - 1;
            return text.charAt(index);
        }
    }

    @Override
    public final char next() {
        // Stepping past the end clamps index back to endIndex, so repeated next calls keep
        // returning DONE without leaving the range.
        index++;
        if (index >= endIndex) {
            index = endIndex;
            return DONE;
        }
        return text.charAt(index);
    }

    @Override
    public final char previous() {
        // At 0 the cursor does not move, and DONE is returned with index still 0.
        if (index <= 0) {
            return DONE;
        }
        index--;
        return text.charAt(index);
    }

    @Override
    public final char setIndex(int position) {
        if (position > endIndex || position < 0) {
            throw new IllegalArgumentException("invalid position");
        }
        index = position;
        return current();
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }
}
