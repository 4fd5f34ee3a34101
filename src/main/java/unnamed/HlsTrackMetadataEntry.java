/*
 * An immutable metadata entry that pairs a group id and a name with a list of TrackIdentity
 * parcelables and can be written to and read from a Parcel. The parcel constructor and
 * writeToParcel use one field order: groupId, name, entry count, then each entry. Both
 * constructors wrap the entry list as unmodifiable. equals and hashCode cover all three fields. It
 * supplies no format and no payload, and leaves a MetadataBuilder untouched.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class HlsTrackMetadataEntry implements MetadataEntry {
    public static final Parcelable.Creator<HlsTrackMetadataEntry> CREATOR = new ParcelCreator(12);
    public final List entries;
    public final String groupId;
    public final String name;

    public HlsTrackMetadataEntry(final String groupId, final String name, final List entries) {
        this.groupId = groupId;
        this.name = name;
        // Copying into a new ArrayList first means later changes to the caller's list do not show
        // through this entry.
        this.entries = DesugarCollections.unmodifiableList(new ArrayList(entries));
    }

    public HlsTrackMetadataEntry(final Parcel parcel) {
        this.groupId = parcel.readString();
        this.name = parcel.readString();
        final int count = parcel.readInt();
        final ArrayList list = new ArrayList(count);
        for (int i = 0; i < count; ++i) {
            // Each entry is unmarshalled with TrackIdentity's class loader and appended in the
            // order it was written.
            list.add(parcel.readParcelable(TrackIdentity.class.getClassLoader()));
        }
        this.entries = DesugarCollections.unmodifiableList(list);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        // Requires exactly the same class, not a subclass; TextUtils.equals treats two null
        // strings as equal.
        return this == o || (o != null && HlsTrackMetadataEntry.class == o.getClass() && TextUtils.equals(this.groupId, ((HlsTrackMetadataEntry)o).groupId) && TextUtils.equals(this.name, ((HlsTrackMetadataEntry)o).name) && this.entries.equals(((HlsTrackMetadataEntry)o).entries));
    }

    @Override
    public final AudioFormat3 getFormat() {
        return null;
    }

    @Override
    public final void apply(final MetadataBuilder builder) {
    }

    @Override
    public final byte[] getPayload() {
        return null;
    }

    @Override
    public final int hashCode() {
        final String groupId = this.groupId;
        // Nulls count as 0. Example: groupId and name both null with no entries gives (0*31 +
        // 0)*31 + 1 = 1, where 1 is an empty list's hash.
        int hashCode = (groupId != null ? groupId.hashCode() : 0) * 31;
        final String name = this.name;
        hashCode = (hashCode + (name != null ? name.hashCode() : 0)) * 31;
        return this.entries.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("HlsTrackMetadataEntry");
        String t;
        // Only a non-null groupId adds the bracketed part built from groupId and name; otherwise
        // the result is the bare class name.
        if (this.groupId != null) {
            t = StringUtils.t(HashUtils.w(" [", this.groupId, ", "), this.name, "]");
        }
        else {
            t = "";
        }
        sb.append(t);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, int size) {
        parcel.writeString(this.groupId);
        parcel.writeString(this.name);
        final List entries = this.entries;
        // The flags parameter is overwritten with the entry count and otherwise ignored. Entries
        // are written with flags 0 and must be Parcelable, or the cast throws ClassCastException.
        size = entries.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; ++i) {
            parcel.writeParcelable((Parcelable)entries.get(i), 0);
        }
    }
}
