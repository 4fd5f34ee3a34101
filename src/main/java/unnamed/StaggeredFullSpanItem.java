/*
 * Parcelable record of one full-span item in a staggered grid: its position, gap direction,
 * per-span gaps and an unwanted-gap flag. Instances are recreated through CREATOR and written
 * field by field in a fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class StaggeredFullSpanItem implements Parcelable {
    public static final Parcelable.Creator<StaggeredFullSpanItem> CREATOR = new IndexedParcelCreator(18);
    public int mPosition;
    public int mGapDir;
    public int[] mGapPerSpan;
    public boolean mHasUnwantedGapAfter;

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "FullSpanItem{mPosition=" + mPosition + ", mGapDir=" + mGapDir + ", mHasUnwantedGapAfter=" + mHasUnwantedGapAfter + ", mGapPerSpan=" + Arrays.toString(mGapPerSpan) + '}';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Write order is position, gap direction, flag as 1 or 0, then the array length and its
        // values; a reader must use the same order.
        dest.writeInt(this.mPosition);
        dest.writeInt(this.mGapDir);
        dest.writeInt(this.mHasUnwantedGapAfter ? 1 : 0);
        // A null array and an empty array are both written as a length of 0, so they can't be told
        // apart after reading.
        if (this.mGapPerSpan != null && this.mGapPerSpan.length > 0) {
            dest.writeInt(this.mGapPerSpan.length);
            dest.writeIntArray(this.mGapPerSpan);
        } else {
            dest.writeInt(0);
        }
    }
}
