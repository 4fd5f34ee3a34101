/*
 * Abstract type joining DatabaseHelper and StateProvider, adding no members of its own.
 */
package unnamed;

public abstract class AbstractMediaSource implements DatabaseHelper, StateProvider {
}
