// Stand-in for kotlin.Pair under its renamed names.
package unnamed;

import java.io.Serializable;

/** Two values as one: Kotlin's Pair, with its fields first and second. */
public class EntityEntry implements Serializable {
    /**
     * The fields are public here, unlike kotlin.Pair, whose fields are private and read only
     * through getFirst and getSecond.
     */
    public final Object first;
    public final Object second;

    public EntityEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object getFirst() {
        return first;
    }

    public final Object getSecond() {
        return second;
    }

    public final Object component1() {
        return first;
    }

    public final Object component2() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntityEntry)) {
            return false;
        }
        EntityEntry that = (EntityEntry) other;
        return Intrinsics.areEqual(first, that.first) && Intrinsics.areEqual(second, that.second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
