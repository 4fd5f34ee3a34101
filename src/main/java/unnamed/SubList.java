/*
 * View of the indexes from offset up to end of another BaseList; each get is checked against this
 * view's size, then shifted by offset into the backing list.
 */
package unnamed;

import java.util.RandomAccess;

public final class SubList extends BaseList implements RandomAccess {

    public final BaseList list;
    public final int offset;
    public final int size;

    public SubList(BaseList list, int offset, int end) {
        super();
        Checks.checkParameterNotNull(list, "list");
        this.list = list;
        this.offset = offset;
        CoroutineHelper.checkRange(offset, end, list.getSize());
        this.size = end - offset;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        int size = this.size;
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(StringConcat.concatInts(index, size, "index: ", ", size: "));
        }
        // E.g. offset 2 and end 5 give size 3, and get(1) reads list.get(3).
        return this.list.get(this.offset + index);
    }
}
