/*
 * Selection variant holding one chosen AuthState2 value.
 */
package unnamed;

public final class ChosenItem implements ConnectorSelection {
    public final AuthState2 chosenId;

    public ChosenItem(AuthState2 chosenId) {
        Cd0.A(chosenId, "id");
        this.chosenId = chosenId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChosenItem)) {
            return false;
        }
        // Compares ids by reference with ==, not equals, so two selections match only when they
        // hold the same AuthState2 object, while hashCode still uses the id's hashCode.
        return this.chosenId == ((ChosenItem) obj).chosenId;
    }

    public final int hashCode() {
        return this.chosenId.hashCode();
    }

    public final String toString() {
        return "Chosen(id=" + this.chosenId + ")";
    }
}
