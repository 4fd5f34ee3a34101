/*
 * Value record for one channel from a provider instance and generation, carrying guide, archive,
 * ordering and normalised-name fields. The constructor takes 23 of the 25 fields and fixes
 * guideLogo to null and nameForm to 1. equals, hashCode and toString each cover all 25 fields in
 * declaration order, so any field added later must be added to all three.
 */
package unnamed;

public final class MirrorChannelEntity {
    public final String providerId;
    public final String instanceId;
    /**
     * A primitive long, so equals compares it with == and hashCode folds its two halves together.
     */
    public final long generationId;
    public final String itemId;
    public final String title;
    public final String posterUrl;
    public final String categoryId;
    public final String epgChannelId;
    /**
     * A boxed Integer that may be null; it is compared through Cd0.u and hashes to 0 when null.
     */
    public final Integer number;
    public final long added;
    public final int sortOrder;
    public final boolean archive;
    public final int archiveWindowHours;
    public final String providerData;
    /**
     * Null in every instance, because the only constructor assigns it null; it still takes part in
     * equals, hashCode and toString.
     */
    public final String guideLogo;
    public final String searchName;
    public final String displayWords;
    public final String nameKey;
    public final String nameCountry;
    public final String bracketKeys;
    public final String nameEvents;
    public final String epgFold;
    public final Integer nameQuality;
    public final boolean nameBackup;
    /**
     * Always 1 for instances built by this constructor, and still compared in equals and added
     * last in hashCode.
     */
    public final int nameForm;

    /**
     * Neither guideLogo nor nameForm can be passed in; both get fixed values below.
     */
    public MirrorChannelEntity(String providerId, String instanceId, long generationId, String itemId, String title, String posterUrl, String categoryId, String epgChannelId,
                               Integer number, long added, int sortOrder, boolean archive, int archiveWindowHours, String providerData,
                               String searchName, String displayWords, String nameKey, String nameCountry, String bracketKeys,
                               String nameEvents, String epgFold, Integer nameQuality, boolean nameBackup) {
        // Only these four arguments are passed to Cd0.A; the other object arguments are stored as
        // given and may be null.
        Cd0.A(providerId, "providerId");
        Cd0.A(instanceId, "instanceId");
        Cd0.A(itemId, "itemId");
        Cd0.A(title, "title");
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.generationId = generationId;
        this.itemId = itemId;
        this.title = title;
        this.posterUrl = posterUrl;
        this.categoryId = categoryId;
        this.epgChannelId = epgChannelId;
        this.number = number;
        this.added = added;
        this.sortOrder = sortOrder;
        this.archive = archive;
        this.archiveWindowHours = archiveWindowHours;
        this.providerData = providerData;
        this.guideLogo = null;
        this.searchName = searchName;
        this.displayWords = displayWords;
        this.nameKey = nameKey;
        this.nameCountry = nameCountry;
        this.bracketKeys = bracketKeys;
        this.nameEvents = nameEvents;
        this.epgFold = epgFold;
        this.nameQuality = nameQuality;
        this.nameBackup = nameBackup;
        this.nameForm = 1;
    }

    /**
     * Compares primitives with == and references and boxed values through Cd0.u, stopping at the
     * first field that differs.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MirrorChannelEntity)) {
            return false;
        }
        MirrorChannelEntity other = (MirrorChannelEntity) obj;
        return Cd0.u(this.providerId, other.providerId) && Cd0.u(this.instanceId, other.instanceId) && this.generationId == other.generationId
                && Cd0.u(this.itemId, other.itemId) && Cd0.u(this.title, other.title)
                && Cd0.u(this.posterUrl, other.posterUrl) && Cd0.u(this.categoryId, other.categoryId) && Cd0.u(this.epgChannelId, other.epgChannelId)
                && Cd0.u(this.number, other.number) && this.added == other.added && this.sortOrder == other.sortOrder
                && this.archive == other.archive && this.archiveWindowHours == other.archiveWindowHours && Cd0.u(this.providerData, other.providerData)
                && Cd0.u(this.guideLogo, other.guideLogo) && Cd0.u(this.searchName, other.searchName) && Cd0.u(this.displayWords, other.displayWords)
                && Cd0.u(this.nameKey, other.nameKey) && Cd0.u(this.nameCountry, other.nameCountry) && Cd0.u(this.bracketKeys, other.bracketKeys)
                && Cd0.u(this.nameEvents, other.nameEvents) && Cd0.u(this.epgFold, other.epgFold)
                && Cd0.u(this.nameQuality, other.nameQuality) && this.nameBackup == other.nameBackup && this.nameForm == other.nameForm;
    }

    public final int hashCode() {
        // providerId is dereferenced directly and the other required strings go to HashUtils.k,
        // while every optional reference field below is null-checked first.
        int result = HashUtils.k(this.instanceId, this.providerId.hashCode() * 31, 31);
        long generation = this.generationId;
        // The long is folded as Long.hashCode does: generationId (1 << 32) | 5 gives 1 XOR 5,
        // which is 4, once truncated to int.
        result = HashUtils.k(this.itemId, (result + (int) (generation ^ (generation >>> 32))) * 31, 31);
        result = HashUtils.k(this.title, result, 31);
        // A null optional field adds 0 before the multiply, so null and absent values hash alike.
        result = (result + (this.posterUrl == null ? 0 : this.posterUrl.hashCode())) * 31;
        result = (result + (this.categoryId == null ? 0 : this.categoryId.hashCode())) * 31;
        result = (result + (this.epgChannelId == null ? 0 : this.epgChannelId.hashCode())) * 31;
        result = (result + (this.number == null ? 0 : this.number.hashCode())) * 31;
        long addedValue = this.added;
        // added is folded the same way, since XOR order does not matter; sortOrder then joins the
        // chain as a plain int.
        result = ((result + (int) ((addedValue >>> 32) ^ addedValue)) * 31 + this.sortOrder) * 31;
        // Booleans add 1231 or 1237, the same values Boolean.hashCode uses, and archiveWindowHours
        // follows as a plain int.
        result = ((result + (this.archive ? 1231 : 1237)) * 31 + this.archiveWindowHours) * 31;
        result = (result + (this.providerData == null ? 0 : this.providerData.hashCode())) * 31;
        result = (result + (this.guideLogo == null ? 0 : this.guideLogo.hashCode())) * 31;
        result = (result + (this.searchName == null ? 0 : this.searchName.hashCode())) * 31;
        result = (result + (this.displayWords == null ? 0 : this.displayWords.hashCode())) * 31;
        result = (result + (this.nameKey == null ? 0 : this.nameKey.hashCode())) * 31;
        result = (result + (this.nameCountry == null ? 0 : this.nameCountry.hashCode())) * 31;
        result = (result + (this.bracketKeys == null ? 0 : this.bracketKeys.hashCode())) * 31;
        result = (result + (this.nameEvents == null ? 0 : this.nameEvents.hashCode())) * 31;
        result = (result + (this.epgFold == null ? 0 : this.epgFold.hashCode())) * 31;
        // nameForm is added last and is not multiplied again.
        return ((result + (this.nameQuality == null ? 0 : this.nameQuality.hashCode())) * 31 + (this.nameBackup ? 1231 : 1237)) * 31 + this.nameForm;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The output is labelled MirrorStageChannelEntity, so log searches need that name.
        sb.append("MirrorStageChannelEntity(providerId=");
        sb.append(this.providerId);
        sb.append(", instanceId=");
        sb.append(this.instanceId);
        sb.append(", generationId=");
        sb.append(this.generationId);
        sb.append(", itemId=");
        sb.append(this.itemId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", posterUrl=");
        sb.append(this.posterUrl);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", epgChannelId=");
        sb.append(this.epgChannelId);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", added=");
        sb.append(this.added);
        sb.append(", sortOrder=");
        sb.append(this.sortOrder);
        sb.append(", archive=");
        sb.append(this.archive);
        sb.append(", archiveWindowHours=");
        sb.append(this.archiveWindowHours);
        sb.append(", providerData=");
        sb.append(this.providerData);
        sb.append(", guideLogo=");
        sb.append(this.guideLogo);
        sb.append(", searchName=");
        sb.append(this.searchName);
        sb.append(", displayWords=");
        sb.append(this.displayWords);
        sb.append(", nameKey=");
        sb.append(this.nameKey);
        sb.append(", nameCountry=");
        sb.append(this.nameCountry);
        sb.append(", bracketKeys=");
        sb.append(this.bracketKeys);
        sb.append(", nameEvents=");
        sb.append(this.nameEvents);
        sb.append(", epgFold=");
        sb.append(this.epgFold);
        sb.append(", nameQuality=");
        sb.append(this.nameQuality);
        sb.append(", nameBackup=");
        sb.append(this.nameBackup);
        sb.append(", nameForm=");
        // StringUtils.r receives the builder, nameForm and the closing parenthesis, and its result
        // is the returned text.
        return StringUtils.r(sb, this.nameForm, ")");
    }
}
