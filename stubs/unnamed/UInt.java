// Stand-in for kotlin.UInt (the boxed form of an unsigned 32-bit value) under its renamed name.
package unnamed;

/** An unsigned 32-bit value held in an int's bits, as Kotlin boxes a UInt. */
public final class UInt implements Comparable<UInt> {
    public final int data;

    public UInt(int data) {
        this.data = data;
    }

    @Override
    public int compareTo(UInt other) {
        return Integer.compareUnsigned(data, other.data);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UInt && ((UInt) other).data == data;
    }

    @Override
    public int hashCode() {
        return data;
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(data);
    }
}
