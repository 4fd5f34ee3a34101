// Stand-in for kotlin.Pair under its renamed names.
package unnamed;

import java.io.Serializable;

/** Two values as one: Kotlin's Pair, with its fields first and second. */
public class EntityEntry<A, B> implements Serializable {
    public final A first;
    public final B second;

    public EntityEntry(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    public final A component1() {
        return first;
    }

    public final B component2() {
        return second;
    }

    /** The same values as Kotlin's own Pair, for Kotlin code that takes one. */
    public final kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntityEntry)) {
            return false;
        }
        EntityEntry<?, ?> that = (EntityEntry<?, ?>) other;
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
