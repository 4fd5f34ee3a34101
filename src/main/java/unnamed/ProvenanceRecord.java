/*
 * Holds external ids, a title-match provenance and a source label together. Only provenance is
 * null-checked, so value and label may be null.
 */
package unnamed;

public final class ProvenanceRecord {
    public final ExternalIds value;
    public final TitleMatchProvenance provenance;
    public final String label;

    public ProvenanceRecord(ExternalIds ids, TitleMatchProvenance matcher, String sourceLabel) {
        Intrinsics.checkNotNullParameter(matcher, "provenance");
        this.value = ids;
        this.provenance = matcher;
        this.label = sourceLabel;
    }
}
