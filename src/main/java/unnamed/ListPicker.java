package unnamed;

import java.util.List;

/**
 * A picker over a list of items.
 */
public final class ListPicker implements Picker {

    public final List all;

    /**
     * Creates a picker with the given list of items.
     *
     * @param all the list of items to pick from
     */
    public ListPicker(List all) {
        // A null list is rejected here, so hashCode below never dereferences null.
        Intrinsics.checkNotNullParameter(all, "all");
        this.all = all;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListPicker)) return false;

        ListPicker that = (ListPicker) other;

        // Equality and hash follow the list's contents, so changing the list after using a picker
        // as a key changes both.
        if (!Intrinsics.areEqual(all, that.all)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return all.hashCode();
    }

    @Override
    public String toString() {
        return "Picker(all=" + all + ")";
    }
}
