// Stand-in for kotlin.Triple under its renamed name EntryKey2.
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/** Three values as one: Kotlin's Triple, with its fields first, second and third. */
public final class EntryKey2 implements Serializable {
    /**
     * The three fields are public here, unlike kotlin.Triple, whose fields are private and read
     * only through getFirst, getSecond and getThird.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public EntryKey2(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    public Object getThird() {
        return third;
    }

    public Object component1() {
        return first;
    }

    public Object component2() {
        return second;
    }

    public Object component3() {
        return third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntryKey2)) {
            return false;
        }
        EntryKey2 triple = (EntryKey2) other;
        return Objects.equals(first, triple.first) && Objects.equals(second, triple.second)
                && Objects.equals(third, triple.third);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(first) * 31 + Objects.hashCode(second)) * 31 + Objects.hashCode(third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
