/*
 * Marker2 annotation instance with no members: equal to any Marker2, hash 0, and printed as "@"
 * plus the interface name plus "()".
 */
package unnamed;

public final class EmptyMarker4 implements Marker2 {
    public static final EmptyMarker4 INSTANCE = new EmptyMarker4();

    @Override
    public final Class annotationType() {
        return Marker2.class;
    }

    public final boolean equals(Object o) {
        return o instanceof Marker2;
    }

    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "@".concat(Marker2.class.getName()).concat("()");
    }
}
