/*
 * Parcelable metadata entry pairing the inherited label with a byte payload. Equality and hashing
 * use the array's contents, not its identity, and the Parcel constructor must read fields in the
 * order writeToParcel writes them: label first, then bytes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ByteBlobPayload extends LabeledMetadataEntry {
    public static final Parcelable.Creator<ByteBlobPayload> CREATOR = new ParcelCreator(3);
    public final byte[] payload;

    public ByteBlobPayload(String id, byte[] data) {
        super(id);
        this.payload = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires the exact same class, then compares labels and payload bytes element by
            // element.
            if (obj != null && ByteBlobPayload.class == obj.getClass()) {
                ByteBlobPayload payloadVar = (ByteBlobPayload) obj;
                return this.label.equals(payloadVar.label) && Arrays.equals(this.payload, payloadVar.payload);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Array content hash added to HashUtils.k's hash of the label, so equal payload bytes hash
        // alike.
        return Arrays.hashCode(this.payload) + HashUtils.k(this.label, 527, 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Order must match the Parcel constructor, which reads the string before the byte array.
        parcel.writeString(this.label);
        parcel.writeByteArray(this.payload);
    }

    public ByteBlobPayload(Parcel parcel) {
        super(parcel.readString());
        int bundleKey = BundleKeys.a;
        this.payload = parcel.createByteArray();
    }
}
