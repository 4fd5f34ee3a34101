/*
 * A ConfirmationState that wraps a list of items with value semantics: two instances are equal
 * when Cd0.u accepts their lists, and the hash comes from the list.
 */
package unnamed;

import java.util.List;

public final class Confirmed implements ConfirmationState {
    public final List items;

    public Confirmed(List items) {
        Cd0.A(items, "items");
        this.items = items;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Confirmed)) {
            return false;
        }
        Confirmed confirmed = (Confirmed) other;
        return !Cd0.u(this.items, confirmed.items) ? false : true;
    }

    public final int hashCode() {
        // Only items feeds the hash, which matches equals.
        return this.items.hashCode();
    }

    public final String toString() {
        return "Confirmed(items=" + this.items + ")";
    }
}
