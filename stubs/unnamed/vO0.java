// Stand-in for the Parcelable.Creator classes of media3's metadata entries and Compose's saveable states, merged by R8 under the minified name vO0; the kind picks which.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes parcelled values again. Kind 22 makes SpliceTimeSignalCommand (its two longs in the order
 * it writes them); the other kinds belong to other classes and are written with them.
 */
public final class vO0<T> implements Parcelable.Creator<T> {
    public final int kind;

    public vO0(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel source) {
        switch (kind) {
            case 22:
                return (T) new SpliceTimeSignalCommand(source.readLong(), source.readLong());
            default:
                throw new UnsupportedOperationException("Creator kind " + kind + " is not written");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        switch (kind) {
            case 22:
                return (T[]) new SpliceTimeSignalCommand[size];
            default:
                throw new UnsupportedOperationException("Creator kind " + kind + " is not written");
        }
    }
}
