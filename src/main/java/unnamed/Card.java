/*
 * Immutable pairing of a card kind with an optional status value. kind must be non-null and value
 * may be null, and equality, hash and text form all use both.
 */
package unnamed;

public final class Card {
    public final CardKind kind;
    public final StatusState value;

    public Card(CardKind kind, StatusState value) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Card)) {
            return false;
        }

        Card card = (Card) obj;

        if (kind != card.kind) {
            return false;
        }

        if (!Intrinsics.areEqual(value, card.value)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = kind.hashCode();
        // A null value contributes 0, so hashing never dereferences it; the result is kind's hash
        // times 31 plus the value's hash.
        result = 31 * result + (value == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Card(kind=" + kind + ", value=" + value + ")";
    }
}
