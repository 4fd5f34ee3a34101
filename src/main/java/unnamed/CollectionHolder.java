/*
 * Keeps a kind code, a label and read-only views of two caller lists, entries and detailList;
 * three more lists are wrapped the same way but not stored.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class CollectionHolder {

    public final String label;
    public final int kindCode;
    public final List entries;
    public final List details;

    public CollectionHolder(int kindCode, String label, ArrayList entries, ArrayList unused1,
                             ArrayList unused2, ArrayList detailList, ArrayList unused3) {
        this.kindCode = kindCode;
        this.label = label;
        // These are views rather than copies, so later changes made through the caller's lists
        // show through entries and details.
        this.entries = DesugarCollections.unmodifiableList(entries);
        DesugarCollections.unmodifiableList(unused1);
        DesugarCollections.unmodifiableList(unused2);
        this.details = DesugarCollections.unmodifiableList(detailList);
        DesugarCollections.unmodifiableList(unused3);
    }
}
