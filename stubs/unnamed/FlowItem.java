// Stand-in for kotlin.collections.IndexedValue under its renamed name FlowItem.
package unnamed;

import java.util.Objects;

/**
 * An element with its position, as withIndex() and indexed flows give it. Java callers read the
 * fields, Kotlin callers the same names as properties.
 */
public final class FlowItem {
    public final int index;
    public final Object value;

    public FlowItem(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlowItem)) {
            return false;
        }
        FlowItem item = (FlowItem) other;
        return index == item.index && Objects.equals(value, item.value);
    }

    @Override
    public int hashCode() {
        return index * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ")";
    }
}
