/*
 * Named, parcelable array of DrmSchemeData entries that acts as the comparator for its own sort.
 * Both array constructors sort the array in place with compare. The parcel constructor keeps the
 * entries in the order they were read. The hash is computed on first use and then cached.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class ItemList implements Comparator, Parcelable {

    public static final Parcelable.Creator<ItemList> CREATOR = new ParcelCreator(8);
    /**
     * Cached hash, where 0 means not yet computed. A list whose real hash is 0 recomputes it on
     * every call.
     */
    public int hash;
    public final int size;
    public final DrmSchemeData[] items;
    public final String name;

    public ItemList(String name, ArrayList arrayList) {
        this(name, false, (DrmSchemeData[]) arrayList.toArray(new DrmSchemeData[0]));
    }

    public final ItemList withName(String name) {
        int i = BundleKeys.value;
        // Returns this when the names match (null-safe). Otherwise it builds a new list that
        // shares the same array, which is sorted in place again.
        return Objects.equals(this.name, name) ? this : new ItemList(name, false, this.items);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        DrmSchemeData first = (DrmSchemeData) obj;
        DrmSchemeData second = (DrmSchemeData) obj2;
        UUID uuid = Uk.a;
        // If the first uuid equals Uk.a, the result is 0 when the second also equals it and 1
        // otherwise. If the first does not equal Uk.a, plain UUID compareTo decides.
        return uuid.equals(first.uuid) ? uuid.equals(second.uuid) ? 0 : 1 : first.uuid.compareTo(second.uuid);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ItemList.class != obj.getClass()) {
            return false;
        }
        ItemList itemList = (ItemList) obj;
        int i = BundleKeys.value;
        return Objects.equals(this.name, itemList.name) && Arrays.equals(this.items, itemList.items);
    }

    @Override
    public final int hashCode() {
        if (this.hash == 0) {
            int hashCode = this.name == null ? 0 : this.name.hashCode();
            // Computed as 31 times the name hash (0 for a null name) plus the element-wise array
            // hash.
            this.hash = (hashCode * 31) + Arrays.hashCode(this.items);
        }
        return this.hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        // Writes the name before the items. The parcel constructor reads them back in this same
        // order.
        parcel.writeTypedArray(this.items, 0);
    }

    public ItemList(String name, boolean copy, DrmSchemeData... entries) {
        this.name = name;
        // With copy false, the caller's array is adopted as is and then sorted in place, so the
        // caller sees the reordered array.
        this.items = copy ? (DrmSchemeData[]) entries.clone() : entries;
        this.size = this.items.length;
        Arrays.sort(this.items, this);
    }

    public ItemList(Parcel parcel) {
        this.name = parcel.readString();
        DrmSchemeData[] entries = (DrmSchemeData[]) parcel.createTypedArray(DrmSchemeData.CREATOR);
        int i = BundleKeys.value;
        this.items = entries;
        this.size = this.items.length;
    }
}
