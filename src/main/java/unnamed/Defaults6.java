/*
 * Holds one float constant, DEFAULT_SIZE, which the static initializer sets to 30.
 */
package unnamed;

public abstract class Defaults6 {
    public static final float DEFAULT_SIZE;

    static {
        DEFAULT_SIZE = 30;
    }
}
