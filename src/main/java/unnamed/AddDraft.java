/*
 * Immutable state of the add-a-source form: the chosen kind, the entered field values, a display
 * name, whether it is connecting, an error and a device link. Copies are made through
 * copy$default, where a bit mask picks which values come from the old draft. hasValidPlaylistUrl
 * checks the playlist field of M3U drafts. equals, hashCode and toString cover only the six
 * primary values, so the alias fields set in the constructor never affect equality.
 */
package unnamed;

import java.util.Map;

public final class AddDraft {
    public final boolean connecting;
    public final LinkState deviceLink;
    public final String displayName;
    public final String error;
    public final Map fields;
    public final SourceDefaults type;

    /**
     * Bit 2 keeps the old fields, 8 the old connecting flag, 16 the old error and 32 the old
     * device link; a clear bit uses the argument instead. type and displayName always come from
     * the old draft. Example: mask 50 (2+16+32) with z true gives the same draft but with
     * connecting set to true.
     */
    public static AddDraft copy$default(AddDraft addDraft, Map map, boolean z, String str2, LinkState linkState, int i2) {
        SourceDefaults sourceDefaults = addDraft.type;
        if ((i2 & 2) != 0) {
            map = addDraft.fields;
        }
        Map map2 = map;
        String str3 = addDraft.displayName;
        if ((i2 & 8) != 0) {
            z = addDraft.connecting;
        }
        boolean z2 = z;
        if ((i2 & 16) != 0) {
            str2 = addDraft.error;
        }
        String str4 = str2;
        if ((i2 & 32) != 0) {
            linkState = addDraft.deviceLink;
        }
        Intrinsics.checkNotNullParameter(map2, "fields");
        Intrinsics.checkNotNullParameter(str3, "displayName");
        return new AddDraft(sourceDefaults, map2, str3, z2, str4, linkState);
    }

    /**
     * False for any kind other than M3U; otherwise the playlistUrl field, taken as empty when
     * absent, must give a non-null result from parseXtreamCredentials.
     */
    public final boolean hasValidPlaylistUrl() {
        if (this.type != SourceDefaults.M3U) {
            return false;
        }
        String str = (String) this.fields.get("playlistUrl");
        if (str == null) {
            str = "";
        }
        return ItemMapper.parseXtreamCredentials(str) != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddDraft)) {
            return false;
        }
        AddDraft addDraft = (AddDraft) obj;
        if (this.type != addDraft.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fields, addDraft.fields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, addDraft.displayName)) {
            return false;
        }
        if (this.connecting != addDraft.connecting) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, addDraft.error)) {
            return false;
        }
        return Intrinsics.areEqual(this.deviceLink, addDraft.deviceLink);
    }

    @Override
    public final int hashCode() {
        SourceDefaults sourceDefaults = this.type;
        // Null values contribute 0, each step multiplies the running value by 31 before adding the
        // next field, and the boolean adds 1231 or 1237 as Boolean.hashCode does.
        int iHashCode = (sourceDefaults == null ? 0 : sourceDefaults.hashCode()) * 31;
        int iCWFGHT = HashUtils.mixHash(this.fields, iHashCode, 31);
        int iCWFGHT2 = (StringUtils.mixHash(this.displayName, iCWFGHT, 31) + (this.connecting ? 1231 : 1237)) * 31;
        String str = this.error;
        int iHashCode2 = (iCWFGHT2 + (str == null ? 0 : str.hashCode())) * 31;
        LinkState linkState = this.deviceLink;
        return iHashCode2 + (linkState != null ? linkState.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AddDraft(type=" + this.type + ", fields=" + this.fields + ", displayName=" + this.displayName + ", connecting=" + this.connecting + ", error=" + this.error + ", deviceLink=" + this.deviceLink + ")";
    }

    public AddDraft(SourceDefaults sourceDefaults, Map map, String str, boolean z, String str2, LinkState linkState) {
        Intrinsics.checkNotNullParameter(map, "fields");
        Intrinsics.checkNotNullParameter(str, "displayName");
        this.type = sourceDefaults;
        this.fields = map;
        this.displayName = str;
        this.connecting = z;
        this.error = str2;
        this.deviceLink = linkState;
        // The alias fields copy connecting and type, and active is true exactly when a kind is
        // set.
        this.submitting = z;
        this.pendingSource = sourceDefaults;
        this.active = sourceDefaults != null;
    }

    /**
     * Bits of i2 choose defaults: 1 clears type, 2 uses Alignment3.INSTANCE for fields, 4 gives an
     * empty display name and 32 gives no device link; connecting always starts false and error
     * null.
     */
    public AddDraft(SourceDefaults sourceDefaults, Map map, String str, LinkState connectingState, int i2) {
        this((i2 & 1) != 0 ? null : sourceDefaults, (i2 & 2) != 0 ? Alignment3.INSTANCE : map, (i2 & 4) != 0 ? "" : str, false, null, (i2 & 32) != 0 ? null : connectingState);
    }

    // The same values under the names the sources screen's callbacks read (set with the fields
    // above, left out of equals, hashCode and toString).
    /** {@link #connecting}: the draft is being checked and saved. */
    public final boolean submitting;
    /** {@link #type}: the kind of source the draft's form is for. */
    public final SourceDefaults pendingSource;
    /** Whether the draft has a kind, so its form (not the saved list) has the screen. */
    public final boolean active;
}
