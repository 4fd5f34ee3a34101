/*
 * Immutable status that pairs a progress phase with an optional item count. equals and hashCode
 * both use the two fields, and a null count hashes as 0.
 */
package unnamed;

public final class ProgressInfo implements OperationStatus {

    public final ProgressPhase phase;

    public final Integer itemCount;

    public ProgressInfo(ProgressPhase phase, Integer itemCount) {
        this.phase = phase;
        this.itemCount = itemCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProgressInfo that)) return false;
        // phase is compared by reference and itemCount by value, so two separately boxed Integers
        // of 300 still match.
        return this.phase == that.phase && Intrinsics.areEqual(this.itemCount, that.itemCount);
    }

    @Override
    public final int hashCode() {
        Integer itemCount = this.itemCount;
        return this.phase.hashCode() * 31 + (itemCount == null ? 0 : itemCount.hashCode());
    }

    @Override
    public final String toString() {
        return "Progress(phase="
                + this.phase
                + ", itemCount="
                + this.itemCount
                + ")";
    }
}
