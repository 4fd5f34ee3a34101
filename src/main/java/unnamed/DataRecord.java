/*
 * Mutable record of a label, a name and a tag list whose equality and hash both use all three
 * fields, with null allowed in each.
 */
package unnamed;

import j$.util.Objects;

import java.util.List;

public final class DataRecord {
    public String label;
    public String name;
    public List tags;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataRecord)) {
            return false;
        }
        DataRecord dataRecord = (DataRecord) obj;
        if (Objects.equals(this.label, dataRecord.label) && Objects.equals(this.name, dataRecord.name) && Objects.equals(this.tags, dataRecord.tags)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mutating a field after insertion into a hash-based collection changes this value.
        return Objects.hash(this.label, this.name, this.tags);
    }
}
