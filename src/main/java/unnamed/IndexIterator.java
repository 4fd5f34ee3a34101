/*
 * Iterates the ints of a SeekPointsSource from position 0 upward, reading size again on each
 * hasNext, so the source's current size sets the bound.
 */
package unnamed;

public final class IndexIterator extends IntIteratorAdapter {
    public final SeekPointsSource source;
    public int index;

    public IndexIterator(SeekPointsSource source) {
        this.source = source;
    }

    @Override
    public final int nextInt() {
        int position = this.index++;
        return this.source.valueAt(position);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.source.size();
    }
}
