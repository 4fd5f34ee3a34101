/*
 * Immutable display row for a source priority, holding an id, a label and an optional description,
 * with equality over all three.
 */
package unnamed;

public final class SourcePriorityUi {
    public final String id;
    public final String label;
    public final String description;

    public SourcePriorityUi(String id, String label, String description) {
        // Only id is checked here; description may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.label = label;
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SourcePriorityUi)) return false;
        SourcePriorityUi sourcePriorityUi = (SourcePriorityUi) o;
        // Intrinsics.areEqual lets two null labels, or two null descriptions, count as equal.
        return Intrinsics.areEqual(this.id, sourcePriorityUi.id) && Intrinsics.areEqual(this.label, sourcePriorityUi.label) && Intrinsics.areEqual(this.description, sourcePriorityUi.description);
    }

    @Override
    public int hashCode() {
        // The id hash is scaled by 31 before HashUtils.combine folds in the label.
        int hash = this.id.hashCode() * 31;
        int combined = HashUtils.combine(this.label, hash, 31);
        // A null description adds 0 to the combined hash.
        return (this.description == null ? 0 : this.description.hashCode()) + combined;
    }

    @Override
    public String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("SourcePriorityUi(id=").append(this.id).append(", label=").append(this.label)
                .append(", description="), this.description, ")");
    }
}
