/*
 * Resolves a value by applying a stored function to a CompositionLocalMap. Two holders are equal
 * when their functions are equal, and the hash and the text form are also taken from the function.
 */
package unnamed;

public final class ComputedValueHolder implements Resolver {

    public final Function1 compute;

    public ComputedValueHolder(Function1 function1) {
        this.compute = function1;
    }

    @Override
    public final Object resolve(CompositionLocalMap map) {
        return this.compute.invoke(map);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComputedValueHolder)) {
            return false;
        }
        ComputedValueHolder computedValueHolder = (ComputedValueHolder) obj;
        return Checks.areEqual(this.compute, computedValueHolder.compute);
    }

    public final int hashCode() {
        // A null compute function makes hashCode throw NullPointerException.
        return this.compute.hashCode();
    }

    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
