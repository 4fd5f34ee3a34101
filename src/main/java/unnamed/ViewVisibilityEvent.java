/*
 * Two view visibility events: the view appearing and the view disappearing.
 */
package unnamed;

public enum ViewVisibilityEvent {
    VIEW_APPEAR,
    VIEW_DISAPPEAR;

    ViewVisibilityEvent() {
    }
}
