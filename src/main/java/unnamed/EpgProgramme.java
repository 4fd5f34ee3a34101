/*
 * Immutable programme-guide entry that ties a title, an optional description and an optional
 * category to a channel id and a start and stop time. equals, hashCode and toString cover all six
 * fields, so two entries are equal only when every field matches.
 */
package unnamed;

public final class EpgProgramme {
    public final String channelId;
    public final long start;
    public final long stop;
    public final String title;
    public final String description;
    public final String category;

    /**
     * channelId and title must be non-null; description and category may be null.
     */
    public EpgProgramme(String channelId, long start, long stop, String title, String description, String category) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.channelId = channelId;
        this.start = start;
        this.stop = stop;
        this.title = title;
        this.description = description;
        this.category = category;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpgProgramme)) {
            return false;
        }
        EpgProgramme epgProgramme = (EpgProgramme) other;
        if (!Intrinsics.areEqual(this.channelId, epgProgramme.channelId)) {
            return false;
        }
        // start and stop must match as exact long values.
        if (this.start != epgProgramme.start) {
            return false;
        }
        if (this.stop != epgProgramme.stop) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, epgProgramme.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, epgProgramme.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, epgProgramme.category)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each long is folded to an int as (int)(v ^ (v >>> 32)). For example, start 4294967297
        // (2^32 + 1) gives 2^32 ^ 1 = 2^32, whose low 32 bits are 0. The running value is
        // multiplied by 31 before title is folded in through HashUtils.addHash.
        int withTitle = HashUtils.addHash(this.title, ((((this.channelId.hashCode() * 31) + ((int) (this.start ^ (this.start >>> 32)))) * 31) + ((int) (this.stop ^ (this.stop >>> 32)))) * 31, 31);
        String description = this.description;
        // A null description or category contributes 0, which fits equals treating two nulls as
        // equal.
        int withDescription = (withTitle + (description == null ? 0 : description.hashCode())) * 31;
        String category = this.category;
        return withDescription + (category != null ? category.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EpgProgramme(channelId=");
        sb.append(this.channelId);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", stop=");
        sb.append(this.stop);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", category=");
        return StringUtils.finish(sb, this.category, ")");
    }
}
