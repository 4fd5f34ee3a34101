/*
 * Holds the parent Parcelable state of a saved-state object and writes it to a Parcel, using
 * EMPTY_STATE as the marker for no parent state. The Parcelable constructor turns EMPTY_STATE into
 * a null field, and the Parcel constructor turns a null read back into EMPTY_STATE.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ExtendedSavedState implements Parcelable {
    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();
    public static final Parcelable.Creator<ExtendedSavedState> CREATOR = new SavedStateCreator(1);
    public final Parcelable superState;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // superState may be null here, and reading it back through the Parcel constructor then
        // yields EMPTY_STATE.
        parcel.writeParcelable(this.superState, i);
    }

    public ExtendedSavedState(Parcelable parcelable) {
        Parcelable p1;
        if (parcelable == null) {
            // Callers with no parent state pass EMPTY_STATE rather than null.
            throw new IllegalArgumentException("superState must not be null");
        }
        if (parcelable != EMPTY_STATE) {
            p1 = parcelable;
        } else {
            p1 = null;
        }
        this.superState = p1;
    }

    public ExtendedSavedState() {
        this.superState = null;
    }

    public ExtendedSavedState(Parcel parcel, ClassLoader loader) {
        Parcelable superState2 = parcel.readParcelable(loader);
        this.superState = superState2 == null ? EMPTY_STATE : superState2;
    }
}
