/*
 * Enumerates three attachment states; the private constructor adds no fields or behaviour.
 */
package unnamed;

public enum AttachState {
    Uninitialized,
    Detached,
    Attached;

    private AttachState() {
    }
}
