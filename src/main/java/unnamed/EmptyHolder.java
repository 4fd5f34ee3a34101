/*
 * Stateless class whose shared instance is INSTANCE.
 */
package unnamed;

public final class EmptyHolder {

    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
