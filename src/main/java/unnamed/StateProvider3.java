/*
 * Supplies a current ConnectionState3 through its single getState method.
 */
package unnamed;

public interface StateProvider3 {
    ConnectionState3 getState();
}
