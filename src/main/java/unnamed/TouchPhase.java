/*
 * Four phases of a touch gesture: release, drag, timeout and cancellation.
 */
package unnamed;

public enum TouchPhase {
    Up,
    Drag,
    Timeout,
    Cancel;
}
