package unnamed;

import kotlinx.serialization.json.JsonElement;

/**
 * The counts an MDBList write reports, one entry each for the titles added, already present,
 * deleted, updated and not found. An entry is null when the response lacks it.
 */
public final class ResponseSummary {
    public final JsonElement added;
    public final JsonElement existing;
    public final JsonElement deleted;
    public final JsonElement updated;
    public final JsonElement notFound;

    public ResponseSummary(JsonElement added, JsonElement existing, JsonElement deleted, JsonElement updated, JsonElement notFound) {
        this.added = added;
        this.existing = existing;
        this.deleted = deleted;
        this.updated = updated;
        this.notFound = notFound;
    }

    @Override
    public String toString() {
        return "ResponseSummary(added=" + added + ", existing=" + existing + ", deleted=" + deleted + ", updated=" + updated
                + ", notFound=" + notFound + ")";
    }
}
