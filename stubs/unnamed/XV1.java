// Stand-in for kotlin.ULong.hashCode (a packed Compose colour's hash) under a renamed name.
package unnamed;

/** The hash of an unsigned long, as kotlin.ULong gives it. */
public final class XV1 {
    private XV1() {
    }

    public static int a(long value) {
        return Long.hashCode(value);
    }
}
