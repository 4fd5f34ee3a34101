/*
 * List view over a G0 that covers backing indices from offset up to, but not including, offset
 * plus size. Every read is translated by adding offset, and nested views re-point at the same
 * backing list.
 */
package unnamed;

import java.util.List;

public final class SubListView extends k0 {

    public final G0 source;
    public final int offset;
    public final int size;

    public SubListView(G0 backingList, int fromIndex, int toIndex) {
        this.source = backingList;
        this.offset = fromIndex;
        // The range is checked against the backing list's size before size is computed, so an
        // invalid from/to pair fails in the constructor.
        kj0.m(fromIndex, toIndex, backingList.a());
        this.size = toIndex - fromIndex;
    }

    @Override
    public int a() {
        return this.size;
    }

    @Override
    public Object get(int index) {
        // The index is checked against this view's own size, not the backing list's, so reads
        // cannot run past the window.
        kj0.j(index, this.size);
        return this.source.get(this.offset + index);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        kj0.m(fromIndex, toIndex, this.size);
        G0 backingList = this.source;
        int offset = this.offset;
        // A nested view shifts both ends by the current offset; for example, offset 3 with
        // subList(1, 4) gives backing range 4 to 7, exclusive of 7.
        return new SubListView(backingList, fromIndex + offset, offset + toIndex);
    }
}
