/*
 * Immutable value holding one airing, made of a channel id, start and stop times as longs, and a
 * title, with equality, hashing and a readable string form over all four fields.
 */
package unnamed;

public final class AiringRow {
    public final String channelId;
    public final long start;
    public final long stop;
    public final String title;

    public AiringRow(String str, long j, long j2, String str2) {
        // Only channelId and title are null-checked; start and stop are stored as given with no
        // ordering check between them.
        Intrinsics.checkNotNullParameter(str, "channelId");
        Intrinsics.checkNotNullParameter(str2, "title");
        this.channelId = str;
        this.start = j;
        this.stop = j2;
        this.title = str2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiringRow)) {
            return false;
        }
        AiringRow airingRow = (AiringRow) obj;
        if (!Intrinsics.areEqual(this.channelId, airingRow.channelId) || this.start != airingRow.start || this.stop != airingRow.stop || !Intrinsics.areEqual(this.title, airingRow.title)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds channelId, start and stop with a multiplier of 31, each long reduced to an int by
        // xoring its high and low halves, then adds the title's hash last, so rows that are equal
        // by equals always hash equally.
        return this.title.hashCode() + ((((this.channelId.hashCode() * 31) + ((int) (this.start ^ (this.start >>> 32)))) * 31) + ((int) (this.stop ^ (this.stop >>> 32)))) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("AiringRow(channelId=");
        sb.append(this.channelId);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", stop=");
        sb.append(this.stop);
        sb.append(", title=");
        return StringUtils.appendTail(sb, this.title, ")");
    }
}
