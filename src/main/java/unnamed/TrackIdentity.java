/*
 * Immutable record of two ints and four nullable strings that crosses process boundaries as a
 * Parcelable. writeToParcel and the Parcel constructor must use the same field order. CREATOR is
 * an f5 built with 13.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class TrackIdentity implements Parcelable {
    public static final Parcelable.Creator<TrackIdentity> CREATOR = new f5(13);
    public final int season;
    public final int episode;
    public final String title;
    public final String sourceId;
    public final String imageUrl;
    public final String extra;

    public TrackIdentity(int season, int episode, String title, String sourceId, String imageUrl, String extra) {
        this.season = season;
        this.episode = episode;
        this.title = title;
        this.sourceId = sourceId;
        this.imageUrl = imageUrl;
        this.extra = extra;
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires the exact class. TextUtils.equals counts two nulls as equal, which matches
            // hashCode's 0 for null strings.
            return obj != null && TrackIdentity.class == obj.getClass() && this.season == ((TrackIdentity) obj).season && this.episode == ((TrackIdentity) obj).episode && TextUtils.equals(this.title, ((TrackIdentity) obj).title) && TextUtils.equals(this.sourceId, ((TrackIdentity) obj).sourceId) && TextUtils.equals(this.imageUrl, ((TrackIdentity) obj).imageUrl) && TextUtils.equals(this.extra, ((TrackIdentity) obj).extra);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, season 1, episode 2 and all strings null give 1023, then 31713, 983103 and
        // finally 30476193.
        int hash = (((this.season * 31) + this.episode) * 31) + (this.title != null ? this.title.hashCode() : 0);
        String sourceId = this.sourceId;
        int hash2 = (hash * 31) + (sourceId != null ? sourceId.hashCode() : 0);
        String imageUrl = this.imageUrl;
        int hash3 = (hash2 * 31) + (imageUrl != null ? imageUrl.hashCode() : 0);
        String extra = this.extra;
        return (hash3 * 31) + (extra != null ? extra.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the read order in the Parcel constructor; swapping two
        // strings would silently exchange their values.
        parcel.writeInt(this.season);
        parcel.writeInt(this.episode);
        parcel.writeString(this.title);
        parcel.writeString(this.sourceId);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.extra);
    }

    /**
     * Reads in exactly the order writeToParcel wrote.
     */
    public TrackIdentity(Parcel parcel) {
        this.season = parcel.readInt();
        this.episode = parcel.readInt();
        this.title = parcel.readString();
        this.sourceId = parcel.readString();
        this.imageUrl = parcel.readString();
        this.extra = parcel.readString();
    }
}
