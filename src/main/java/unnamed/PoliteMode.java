/*
 * Stateless marker: any two PoliteMode objects are equal, all hash to 0, and each prints as
 * Polite.
 */
package unnamed;

public final class PoliteMode {
    @Override
    public final boolean equals(final Object o) {
        return o instanceof PoliteMode;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Polite";
    }
}
