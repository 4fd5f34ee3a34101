/*
 * Immutable ConfirmationState value carrying a count of distinct titles; equality, hash and text
 * all come from that single count.
 */
package unnamed;

public final class AmbiguousResult implements ConfirmationState {
    public final int distinctTitles;

    public AmbiguousResult(final int distinctTitles) {
        this.distinctTitles = distinctTitles;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof AmbiguousResult && this.distinctTitles == ((AmbiguousResult)o).distinctTitles);
    }

    @Override
    public final int hashCode() {
        // The count itself serves as the hash, so equal counts always hash equally.
        return this.distinctTitles;
    }

    @Override
    public final String toString() {
        return StringUtils.closeWith(new StringBuilder("Ambiguous(distinctTitles="), this.distinctTitles, ")");
    }
}
