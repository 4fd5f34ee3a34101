package unnamed;

import kotlinx.serialization.json.JsonElement;

/**
 * What an MDBList write call reports back, section by section (added, existing, deleted, updated,
 * not found); a section the answer left out is null. {@link #describe} gives the one-line form
 * that the write log carries.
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

    /** The sections that are present, as {@code name=json} pairs separated by spaces, e.g. {@code added={"movies":1}}. */
    public final String describe() {
        StringBuilder builder = new StringBuilder();
        appendSection(builder, "added", added);
        appendSection(builder, "existing", existing);
        appendSection(builder, "deleted", deleted);
        appendSection(builder, "updated", updated);
        appendSection(builder, "not_found", notFound);
        return builder.length() == 0 ? "summary=none" : builder.toString();
    }

    private static void appendSection(StringBuilder builder, String name, JsonElement section) {
        if (section == null) {
            return;
        }
        if (builder.length() > 0) {
            builder.append(' ');
        }
        builder.append(name).append('=').append(section);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseSummary)) {
            return false;
        }
        ResponseSummary summary = (ResponseSummary) other;
        return java.util.Objects.equals(added, summary.added) && java.util.Objects.equals(existing, summary.existing)
                && java.util.Objects.equals(deleted, summary.deleted) && java.util.Objects.equals(updated, summary.updated)
                && java.util.Objects.equals(notFound, summary.notFound);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(added, existing, deleted, updated, notFound);
    }

    @Override
    public String toString() {
        return "ResponseSummary(" + describe() + ")";
    }
}
