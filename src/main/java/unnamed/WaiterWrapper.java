/*
 * Wraps a ResultHandler; toString labels it WaiterEB and includes the handler's own string form,
 * or null.
 */
package unnamed;

public final class WaiterWrapper {

    public final ResultHandler waiter;

    public WaiterWrapper(ResultHandler waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + waiter + ")";
    }
}
