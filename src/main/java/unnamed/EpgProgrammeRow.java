/*
 * Immutable record of one programme entry: source key, channel id, start and stop times, title,
 * optional description and category, and a sync generation. equals compares all eight fields, and
 * hashCode folds the same eight fields in the same order. A field added to one must be added to
 * the other.
 */
package unnamed;

public final class EpgProgrammeRow {
    public final long sourceKey;
    public final String channelId;
    public final long start;
    public final long stop;
    public final String title;
    public final String description;
    public final String category;
    public final long syncGen;

    public EpgProgrammeRow(long sourceKey, String channelId, long start, long stop, String title, String description, String category, long syncGen) {
        // Only channelId and title are passed to Cd0.A with their names. description and category
        // get no such check, and hashCode treats a null in either as 0.
        Cd0.A(channelId, "channelId");
        Cd0.A(title, "title");
        this.sourceKey = sourceKey;
        this.channelId = channelId;
        this.start = start;
        this.stop = stop;
        this.title = title;
        this.description = description;
        this.category = category;
        this.syncGen = syncGen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgProgrammeRow)) {
            return false;
        }
        EpgProgrammeRow epgProgrammeRow = (EpgProgrammeRow) obj;
        return this.sourceKey == epgProgrammeRow.sourceKey && Cd0.u(this.channelId, epgProgrammeRow.channelId) && this.start == epgProgrammeRow.start && this.stop == epgProgrammeRow.stop && Cd0.u(this.title, epgProgrammeRow.title) && Cd0.u(this.description, epgProgrammeRow.description) && Cd0.u(this.category, epgProgrammeRow.category) && this.syncGen == epgProgrammeRow.syncGen;
    }

    @Override
    public final int hashCode() {
        long sourceKey = this.sourceKey;
        // Each long is folded to an int by xoring its high and low halves. The running value is
        // then multiplied by 31 before the next field is mixed in through hashStep.
        int result = HashUtils.hashStep(this.channelId, ((int) (sourceKey ^ (sourceKey >>> 32))) * 31, 31);
        long start = this.start;
        long stop = this.stop;
        int result2 = HashUtils.hashStep(this.title, (((result + ((int) (start ^ (start >>> 32)))) * 31) + ((int) (stop ^ (stop >>> 32)))) * 31, 31);
        String description = this.description;
        int hashCode = (result2 + (description == null ? 0 : description.hashCode())) * 31;
        String category = this.category;
        int hashCode2 = (hashCode + (category != null ? category.hashCode() : 0)) * 31;
        long syncGen = this.syncGen;
        // syncGen is the last field, so its folded value is added without a further multiply by
        // 31.
        return hashCode2 + ((int) ((syncGen >>> 32) ^ syncGen));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EpgProgrammeRow(sourceKey=");
        sb.append(this.sourceKey);
        sb.append(", channelId=");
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
        sb.append(this.category);
        sb.append(", syncGen=");
        return StringBuilders.finish(this.syncGen, ")", sb);
    }
}
