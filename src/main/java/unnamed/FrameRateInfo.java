/*
 * Parcelable metadata entry holding a capture frame rate and an SVC temporal layer count, printed
 * with an "smta:" prefix. It adds nothing to a metadata builder and returns null for both its
 * format and its raw bytes. The Parcel constructor rebuilds an instance from the float and the int
 * that writeToParcel writes, in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FrameRateInfo implements MetadataEntry {

    public static final Parcelable.Creator<FrameRateInfo> CREATOR = new IndexedCreator(14);

    public final float captureFrameRate;
    public final int svcTemporalLayerCount;


    public FrameRateInfo(float captureFrameRate, int svcTemporalLayerCount) {
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
    }


    @Override
    public final void populateMetadata(MetadataBuilder builder) {
    }

    @Override
    public final AudioFormat3 getFormat() {
        return null;
    }

    @Override
    public final byte[] getMetadataBytes() {
        return null;
    }


    @Override
    public final String toString() {
        float f = captureFrameRate;
        int i = svcTemporalLayerCount;
        StringBuilder sb = new StringBuilder("smta: captureFrameRate=");
        sb.append(f);
        sb.append(", svcTemporalLayerCount=");
        sb.append(i);
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The float must go first and the int second, matching the Parcel constructor; a different
        // order on either side would misread both fields.
        parcel.writeFloat(captureFrameRate);
        parcel.writeInt(svcTemporalLayerCount);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required; because the class is final, this agrees with
        // instanceof.
        if (obj == null || FrameRateInfo.class != obj.getClass()) {
            return false;
        }
        FrameRateInfo frameRateInfo = (FrameRateInfo) obj;
        return captureFrameRate == frameRateInfo.captureFrameRate && svcTemporalLayerCount == frameRateInfo.svcTemporalLayerCount;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 × 31, so this is the 17-seeded, 31-multiplier hash of the float and then the
        // int.
        return ((527 + Float.valueOf(captureFrameRate).hashCode()) * 31) + svcTemporalLayerCount;
    }

    public FrameRateInfo(Parcel parcel) {
        this.captureFrameRate = parcel.readFloat();
        this.svcTemporalLayerCount = parcel.readInt();
    }
}
