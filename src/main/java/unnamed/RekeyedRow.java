/*
 * Immutable record of twelve row fields with value semantics: equals compares every field in
 * declaration order, hashCode folds the same fields with a multiplier of 31, and toString lists
 * them. Four text fields go through Cd0.A at construction, and the other seven reference fields
 * are the ones hashCode treats as possibly null.
 */
package unnamed;

/** Rekeyed row; its string form always reports nameForm=1. */
public final class RekeyedRow {

    public final String itemId;

    public final String title;

    public final String epgChannelId;
    public final String searchName;

    public final String displayWords;

    /**
     * nameKey and the fields after it, up to nameQuality, may be null; hashCode counts a null as
     * 0.
     */
    public final String nameKey;

    public final String nameCountry;
    public final String bracketKeys;

    public final String nameEvents;

    public final String epgFold;
    public final Integer nameQuality;

    /**
     * Compared with == and hashed as 1231 for true and 1237 for false, the same values
     * Boolean.hashCode uses.
     */
    public final boolean nameBackup;

    public RekeyedRow(String itemId, String title, String epgChannelId,
                      String searchName, String displayWords, String nameKey,
                      String nameCountry, String bracketKeys, String nameEvents,
                      String epgFold, Integer nameQuality, boolean nameBackup) {
        // Only these four strings go through Cd0.A; the rest are stored as given.
        Cd0.A(itemId, "itemId");
        Cd0.A(title, "title");
        Cd0.A(searchName, "searchName");
        Cd0.A(displayWords, "displayWords");
        this.itemId = itemId;
        this.title = title;
        this.epgChannelId = epgChannelId;
        this.searchName = searchName;
        this.displayWords = displayWords;

        this.nameKey = nameKey;
        this.nameCountry = nameCountry;
        this.bracketKeys = bracketKeys;
        this.nameEvents = nameEvents;
        this.epgFold = epgFold;
        this.nameQuality = nameQuality;
        this.nameBackup = nameBackup;
    }

    /**
     * Structural equality over (itemId, title, epgChannelId, searchName, displayWords, nameKey,
     * nameCountry, bracketKeys, nameEvents, epgFold, nameQuality, nameBackup).
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RekeyedRow)) {
            return false;
        } else {
            RekeyedRow other = (RekeyedRow) o;
            // Each check returns false at the first differing field, so a mismatch on itemId ends
            // the comparison at once.
            if (!Cd0.u(itemId, other.itemId)) return false;
            if (!Cd0.u(title, other.title)) return false;
            if (!Cd0.u(epgChannelId, other.epgChannelId)) return false;
            if (!Cd0.u(searchName, other.searchName)) return false;
            if (!Cd0.u(displayWords, other.displayWords)) return false;
            if (!Cd0.u(nameKey, other.nameKey)) return false;
            if (!Cd0.u(nameCountry, other.nameCountry)) return false;
            if (!Cd0.u(bracketKeys, other.bracketKeys)) return false;
            if (!Cd0.u(nameEvents, other.nameEvents)) return false;
            if (!Cd0.u(epgFold, other.epgFold)) return false;
            return Cd0.u(nameQuality, other.nameQuality)
                    && nameBackup == other.nameBackup;
        }
    }

    @Override
    public final String toString() {
        // Field values are appended in declaration order, and DataClassUtil.appendLast adds
        // nameBackup followed by the fixed closing text.
        return DataClassUtil.appendLast(new StringBuilder("RekeyedRow(itemId=").append(itemId)
                .append(", title=").append(title)
                .append(", epgChannelId=").append(epgChannelId)
                .append(", searchName=").append(searchName)
                .append(", displayWords=").append(displayWords)
                .append(", nameKey=").append(nameKey)
                .append(", nameCountry=").append(nameCountry)
                .append(", bracketKeys=").append(bracketKeys)
                .append(", nameEvents=").append(nameEvents)
                .append(", epgFold=").append(epgFold)
                .append(", nameQuality=").append(nameQuality)
                .append(", nameBackup="), nameBackup, ", nameForm=1)");
    }

    @Override
    public final int hashCode() {
        // Seeds with itemId's hash times 31, e.g. an itemId of "a" starts the chain at 97 * 31 =
        // 3007.
        int hash = itemId.hashCode() * 31;
        hash = DataClassUtil.hashStep(title, hash, 31);
        String epg = this.epgChannelId;
        // Each nullable field adds its hash, or 0 when null, and the sum is then multiplied by 31;
        // hashStep handles title, searchName and displayWords.
        hash = (hash + (epg != null ? epg.hashCode() : 0)) * 31;
        hash = DataClassUtil.hashStep(searchName, hash, 31);
        hash = DataClassUtil.hashStep(displayWords, hash, 31);
        String nameKey = this.nameKey;
        hash = (hash + (nameKey != null ? nameKey.hashCode() : 0)) * 31;
        String nameCountry = this.nameCountry;
        hash = (hash + (nameCountry != null ? nameCountry.hashCode() : 0)) * 31;
        String bracketKeys = this.bracketKeys;
        hash = (hash + (bracketKeys != null ? bracketKeys.hashCode() : 0)) * 31;
        String nameEvents = this.nameEvents;
        hash = (hash + (nameEvents != null ? nameEvents.hashCode() : 0)) * 31;
        String epgFold = this.epgFold;
        hash = (hash + (epgFold != null ? epgFold.hashCode() : 0)) * 31;

        Integer nameQuality = this.nameQuality;
        // For a running hash h, a null nameQuality and nameBackup true give ((h + 0) * 31 + 1231)
        // * 31 + 1; the final 1 is a constant that no field changes, and int overflow wraps
        // silently.
        return ((hash + (nameQuality != null ? nameQuality.hashCode() : 0)) * 31 + (nameBackup ? 1231 : 1237)) * 31 + 1;
    }
}
