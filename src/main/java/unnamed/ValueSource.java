/*
 * Exposes a current value alongside its Timeline status.
 */
package unnamed;

public interface ValueSource {
    Object getValue();

    Timeline getStatus();
}
