/*
 * Wraps a single RouteHold in an immutable holder whose only field is fixed at construction.
 */
package unnamed;

public final class ActionHolder {

    public final RouteHold data;

    public ActionHolder(RouteHold data) {
        this.data = data;
    }
}
