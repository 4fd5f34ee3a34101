/*
 * Parcelable record of a UUID, an optional MIME type, a license URL and a byte payload. Instances
 * are built directly, with the URL passed through HC0.o, or rebuilt from a Parcel in the order
 * writeToParcel writes them. Equality compares all four fields, and the hash is computed lazily
 * and cached.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

import java.util.Arrays;
import java.util.UUID;

public final class DrmSchemeData
implements Parcelable {
    public static final Parcelable.Creator<DrmSchemeData> CREATOR = new ParcelCreator(9);
    public final byte[] data;
    /**
     * Zero means not yet computed; a hash that actually evaluates to zero is recomputed on every
     * call.
     */
    public int cachedHash;
    public final String licenseUrl;
    public final String mimeType;
    public final UUID uuid;

    public DrmSchemeData(UUID uuid, String mimeType, String licenseUrl, byte[] data) {
        Objects.requireNonNull(uuid);
        this.uuid = uuid;
        this.mimeType = mimeType;
        Objects.requireNonNull(licenseUrl);
        this.licenseUrl = HC0.o(licenseUrl);
        this.data = data;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: UUID high bits, low bits, MIME
     * type, license URL, data; changing either side alone corrupts reads.
     */
    public DrmSchemeData(Parcel parcel) {
        this.uuid = new UUID(parcel.readLong(), parcel.readLong());
        this.mimeType = parcel.readString();
        String licenseUrl = parcel.readString();
        int version = aZ1.a;
        this.licenseUrl = licenseUrl;
        this.data = parcel.createByteArray();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof DrmSchemeData)) {
            return false;
        }
        if (object == this) {
            return true;
        }
        DrmSchemeData other = (DrmSchemeData) object;
        String otherMimeType = other.mimeType;
        int version = aZ1.a;
        return Objects.equals(this.mimeType, otherMimeType) && Objects.equals(this.licenseUrl, other.licenseUrl) && Objects.equals(this.uuid, other.uuid) && Arrays.equals(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        if (this.cachedHash == 0) {
            int hash = this.uuid.hashCode() * 31;
            String mimeType = this.mimeType;
            // The MIME type may be null and then contributes 0; uuid cannot be null on the direct
            // constructor path because of requireNonNull.
            hash = hash + (mimeType == null ? 0 : mimeType.hashCode());
            int combined = HashUtils.addHash(this.licenseUrl, hash * 31, 31);
            this.cachedHash = Arrays.hashCode(this.data) + combined;
        }
        return this.cachedHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        UUID uuid = this.uuid;
        parcel.writeLong(uuid.getMostSignificantBits());
        parcel.writeLong(uuid.getLeastSignificantBits());
        parcel.writeString(this.mimeType);
        parcel.writeString(this.licenseUrl);
        parcel.writeByteArray(this.data);
    }
}
