/*
 * Immutable metadata entry tagged "CHAP" that holds an element id, start and end times, start and
 * end byte offsets, and an array of nested entries. It can be written to a Parcel and rebuilt from
 * one through the Parcel constructor, which reads the fields in exactly the order writeToParcel
 * writes them. Equality covers every field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

import java.util.Arrays;

public final class ChapterFrame extends LabeledMetadataEntry {
    public static final Parcelable.Creator<ChapterFrame> CREATOR = new ParcelCreator(4);
    public final long endOffset;
    public final String elementId;
    public final int startTime;
    public final int endTime;
    public final LabeledMetadataEntry[] subFrames;
    public final long startOffset;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        Class thisClass1 = obj.getClass();
        Class thisClass2 = ChapterFrame.class;
        // Only the exact runtime class matches. The scalar fields are compared first, then the id
        // with null-safe equality, then the sub-frames element by element through Arrays.equals.
        if (thisClass2 != thisClass1) return false;
        ChapterFrame other = (ChapterFrame)obj;
        if (startTime != other.startTime
            || endTime != other.endTime
            || startOffset != other.startOffset
            || endOffset != other.endOffset
        ) return false;
        int sdkInt = BundleKeys.SDK_INT;
        if (!Objects.equals(elementId, other.elementId)) return false;
        else return Arrays.equals(subFrames, other.subFrames);
    }

    @Override
    public final int hashCode() {
        // The hash starts from 527 (17 × 31) and folds in each field with multiplier 31. The long
        // offsets add only their low 32 bits, and subFrames is left out, which still agrees with
        // equals. E.g. startTime 1, endTime 2, zero offsets and a null id give 16370 × 31³ =
        // 487678670.
        int result = ((((527 + startTime) * 31 + endTime) * 31 + (int) startOffset) * 31 + (int) endOffset) * 31;
        return result + (elementId != null ? elementId.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(elementId);
        out.writeInt(startTime);
        out.writeInt(endTime);
        out.writeLong(startOffset);
        out.writeLong(endOffset);
        LabeledMetadataEntry[] subFrames = this.subFrames;
        // The count goes before the elements so the Parcel constructor can size its array.
        // subFrames must be non-null here because its length is read.
        out.writeInt(subFrames.length);
        for (LabeledMetadataEntry frame : subFrames) {
            out.writeParcelable(frame, 0);
        }
    }

    public ChapterFrame(Parcel parcel) {
        super("CHAP");
        String elementId = parcel.readString();
        int sdkInt = BundleKeys.SDK_INT;
        this.elementId = elementId;
        startTime = parcel.readInt();
        endTime = parcel.readInt();
        startOffset = parcel.readLong();
        endOffset = parcel.readLong();
        // Reads the count written by writeToParcel and then that many parcelables, each loaded
        // with the LabeledMetadataEntry class loader. Any change to the write order has to be
        // mirrored here.
        int subLen = parcel.readInt();
        LabeledMetadataEntry[] subFrames = new LabeledMetadataEntry[subLen];
        this.subFrames = subFrames;
        for (int index = 0; index < subLen; ++index) {
            LabeledMetadataEntry frame = (LabeledMetadataEntry)parcel.readParcelable(LabeledMetadataEntry.class.getClassLoader());
            subFrames[index] = frame;
        }
    }

    public ChapterFrame(String id, int startTime, int endTime, long startOffset, long endOffset, LabeledMetadataEntry[] subFrames) {
        super("CHAP");
        elementId = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        // The caller's array is assigned directly, so later changes to it show through this frame.
        this.subFrames = subFrames;
    }
}
