/*
 * Parcelable metadata entry with the fixed id "MLLT" that holds three reference spacings and two
 * int arrays of deviation bit counts. It is built either from values or from a Parcel.
 * writeToParcel and the Parcel constructor must use the same field order for a round trip to work.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MpegLocationLookupTable extends LabeledMetadataEntry {
    /**
     * ParcelCreator is chosen by the number 25 and serves as the Parcelable factory that Android
     * looks up under the name CREATOR.
     */
    public static final Parcelable.Creator<MpegLocationLookupTable> CREATOR = new ParcelCreator(25);
    public final int framesBetweenReferences;
    public final int bytesBetweenReferences;
    public final int millisecondsBetweenReferences;
    public final int[] bitsForBytesDeviation;
    public final int[] bitsForMillisecondsDeviation;

    public MpegLocationLookupTable(int framesBetweenReferences, int bytesBetweenReferences, int millisecondsBetweenReferences, int[] bitsForBytesDeviation, int[] bitsForMillisecondsDeviation) {
        super("MLLT");
        this.framesBetweenReferences = framesBetweenReferences;
        this.bytesBetweenReferences = bytesBetweenReferences;
        this.millisecondsBetweenReferences = millisecondsBetweenReferences;
        // The arrays are stored as given, so any later change the caller makes to them shows up in
        // equals, hashCode and the parcel.
        this.bitsForBytesDeviation = bitsForBytesDeviation;
        this.bitsForMillisecondsDeviation = bitsForMillisecondsDeviation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class match rather than instanceof, and compares array contents with
        // Arrays.equals. Two tables holding equal numbers are therefore equal even when their
        // arrays are distinct objects.
        if (obj != null && MpegLocationLookupTable.class == obj.getClass()) {
            MpegLocationLookupTable mpegLocationLookupTable = (MpegLocationLookupTable) obj;
            if (this.framesBetweenReferences == mpegLocationLookupTable.framesBetweenReferences && this.bytesBetweenReferences == mpegLocationLookupTable.bytesBetweenReferences && this.millisecondsBetweenReferences == mpegLocationLookupTable.millisecondsBetweenReferences && Arrays.equals(this.bitsForBytesDeviation, mpegLocationLookupTable.bitsForBytesDeviation) && Arrays.equals(this.bitsForMillisecondsDeviation, mpegLocationLookupTable.bitsForMillisecondsDeviation)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, the seed 17 folded once. For example, frames 1, bytes 2 and ms 3 give
        // ((528 * 31 + 2) * 31 + 3) * 31 before the two array hashes are mixed in.
        int hashCode = (((((this.framesBetweenReferences + 527) * 31) + this.bytesBetweenReferences) * 31) + this.millisecondsBetweenReferences) * 31;
        return ((hashCode + Arrays.hashCode(this.bitsForBytesDeviation)) * 31) + Arrays.hashCode(this.bitsForMillisecondsDeviation);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes three ints and then the two arrays; the Parcel constructor reads them back in
        // exactly this order.
        parcel.writeInt(this.framesBetweenReferences);
        parcel.writeInt(this.bytesBetweenReferences);
        parcel.writeInt(this.millisecondsBetweenReferences);
        parcel.writeIntArray(this.bitsForBytesDeviation);
        parcel.writeIntArray(this.bitsForMillisecondsDeviation);
    }

    public MpegLocationLookupTable(Parcel parcel) {
        super("MLLT");
        this.framesBetweenReferences = parcel.readInt();
        this.bytesBetweenReferences = parcel.readInt();
        this.millisecondsBetweenReferences = parcel.readInt();
        // createIntArray yields null if a null array was written, so the deviation arrays can come
        // back null.
        int[] bytesDeviation = parcel.createIntArray();
        int value = BundleKeys.a;
        this.bitsForBytesDeviation = bytesDeviation;
        this.bitsForMillisecondsDeviation = parcel.createIntArray();
    }
}
