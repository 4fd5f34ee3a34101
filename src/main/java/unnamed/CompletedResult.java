/*
 * Immutable result holding a count and whether an index was replaced, compared by value so any two
 * results with equal fields are equal and hash alike.
 */
package unnamed;

public final class CompletedResult implements OperationResult {
    public final int count;
    public final boolean replacedIndex;

    public CompletedResult(final int count, final boolean replacedIndex) {
        this.count = count;
        this.replacedIndex = replacedIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedResult)) {
            return false;
        }
        CompletedResult completed = (CompletedResult) obj;
        return this.count == completed.count && this.replacedIndex == completed.replacedIndex;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the constants Boolean.hashCode uses for true and false, so count 2
        // with replacedIndex true hashes to 2*31+1231 = 1293.
        return (this.count * 31) + (this.replacedIndex ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "Completed(count=" + this.count + ", replacedIndex=" + this.replacedIndex + ')';
    }
}
