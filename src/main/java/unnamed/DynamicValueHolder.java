/*
 * oZ1 whose a method ignores the JQ0 map and returns the wrapped state's getValue(); equality and
 * hash delegate to the state.
 */
package unnamed;

public final class DynamicValueHolder implements oZ1 {

    public final sP0 state;

    public DynamicValueHolder(sP0 state) {
        this.state = state;
    }

    @Override
    public Object a(JQ0 map) {
        // Read on every call, so the result is whatever the state holds now, not a value captured
        // at construction.
        return this.state.getValue();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DynamicValueHolder)) return false;
        return this.state.equals(((DynamicValueHolder) other).state);
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
