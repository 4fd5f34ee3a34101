/*
 * A Parcelable key that wraps one int index. Equality, hashing and parceling use only that index,
 * and the text form is "DefaultLazyKey(index=N)".
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new ParcelCreator(7);
    public final int index;

    public DefaultLazyKey(int i) {
        this.index = i;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two keys are equal exactly when both are DefaultLazyKey instances with the same index.
        return (obj instanceof DefaultLazyKey) && this.index == ((DefaultLazyKey) obj).index;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is the index itself, so distinct indices never share a hash.
        return this.index;
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringUtils.appendAndClose(new StringBuilder("DefaultLazyKey(index="), this.index, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes only the index, as one int; the reading side must read exactly one int back.
        parcel.writeInt(this.index);
    }
}
