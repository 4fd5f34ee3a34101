/*
 * Marker implementation with no members and no state.
 */
package unnamed;

public final class NoopCallback implements Marker {
}
