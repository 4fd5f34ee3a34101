// Stand-in for the shared empty byte array of compiled code under a renamed name.
package unnamed;

/** The shared empty byte array. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static final byte[] EMPTY = new byte[0];
}
