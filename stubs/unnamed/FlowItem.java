// Stand-in for kotlin.collections.IndexedValue under a renamed name.
package unnamed;

import java.util.Objects;

/** A value with its position: what withIndex gives, and what a combine's sources send (the source's index). */
public final class FlowItem {
    public final int index;
    public final Object value;

    public FlowItem(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    public int component1() {
        return index;
    }

    public Object component2() {
        return value;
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
