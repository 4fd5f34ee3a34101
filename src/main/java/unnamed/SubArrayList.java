/*
 * List view over every second slot of a shared array, beginning at offset.
 */
package unnamed;

import j$.util.Objects;

public final class SubArrayList extends MessageQueue {
    public transient final Object[] array;
    public transient final int offset;
    public transient final int length;

    public SubArrayList(Object[] array, int offset, int length ) {
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        ComposeHelpers.checkElementIndex( index, this.length );
        // Elements sit two slots apart: e.g. offset 1 and index 2 read slot 5. The index is
        // checked against length, not against the array size.
        int position = index * 2 + offset;
        Object result = this.array[position];
        // A null slot throws NullPointerException instead of being returned.
        return Objects.requireNonNull( result );
    }

    @Override
    public final int size() {
        return this.length;
    }
}
