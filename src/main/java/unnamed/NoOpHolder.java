/*
 * Class with no members beyond one shared INSTANCE created at load.
 */
package unnamed;

public final class NoOpHolder {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
