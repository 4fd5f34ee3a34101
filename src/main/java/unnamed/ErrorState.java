/*
 * Value type holding one message that serves as both a ResultState and a DetailsState. Equality
 * and hash depend on the message alone, and toString prints Error(message=…).
 */
package unnamed;

public final class ErrorState implements ResultState, DetailsState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorState)) return false;
        return Intrinsics.areEqual(this.message, ((ErrorState) o).message);
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return StringUtils.appendToString(new StringBuilder("Error(message="), this.message, ")");
    }
}
