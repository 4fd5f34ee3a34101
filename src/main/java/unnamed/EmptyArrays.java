/*
 * Exposes one shared zero-length long array, built in the static initializer.
 */
package unnamed;

public abstract class EmptyArrays {
    static {
        new EmptyOptions(0);
        emptyLongs = new long[0];
    }

    public static final long[] emptyLongs;
}
