/*
 * Stateless class exposing one shared INSTANCE created at class load.
 */
package unnamed;

public final class DefaultInstance {

    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
