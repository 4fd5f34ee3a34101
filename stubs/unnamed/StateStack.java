// Stand-in for androidx.compose.runtime.collection.MutableVector under the renamed name StateStack (the runtime's own keeps its members internal).
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** A growable array: items[0..size) hold the values. */
public final class StateStack {
    public Object[] items;
    public int size;

    public StateStack(Object[] items) {
        this.items = items;
    }

    /** Adds {@code value} at the end. */
    public void push(Object value) {
        if (size == items.length) {
            items = Arrays.copyOf(items, Math.max(16, size * 2));
        }
        items[size++] = value;
    }

    /** Adds {@code value} at the end; always true. */
    public boolean add(Object value) {
        push(value);
        return true;
    }

    /** Takes out the first value equal to {@code value}; true when there was one. */
    public boolean remove(Object value) {
        for (int index = 0; index < size; index++) {
            if (Objects.equals(items[index], value)) {
                removeAt(index);
                return true;
            }
        }
        return false;
    }

    /** Takes out the value at {@code index}, moving the later ones down, and returns it. */
    public Object removeAt(int index) {
        Object value = items[index];
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
        return value;
    }
}
