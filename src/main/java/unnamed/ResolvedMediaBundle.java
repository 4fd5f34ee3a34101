/*
 * Immutable media bundle whose constructor stores read-only lists and precomputes uniqueUris, the
 * distinct URIs of all five item lists in first-seen order. withSelectedItems builds a narrowed
 * copy. It keeps only the primary, secondary and tertiary items picked by a list of
 * StreamSelection values, passes empty lists for the other two URI sources and reuses the
 * remaining fields. As a result, the copy's uniqueUris is recomputed from the narrower lists.
 */
package unnamed;

import android.net.Uri;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ResolvedMediaBundle extends PlaylistBase {
    /**
     * Shared instance with empty lists, empty headers, no metadata and independentSegments false.
     */
    public static final ResolvedMediaBundle EMPTY = new ResolvedMediaBundle("", Collections.emptyList(), Collections.emptyList(),
            Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null,
            Collections.emptyList(), false, Collections.emptyMap(), Collections.emptyList());
    public final List uniqueUris;
    public final List primaryItems;
    public final List secondaryItems;
    public final List tertiaryItems;
    public final AudioFormat3 metadata;
    public final List extras;
    public final Map headers;
    public final List tags;

    /**
     * Keeps the items of listFilter whose position appears as streamIndex in some selection with
     * groupIndex i, in listFilter order and at most once each. Example: items [a, b, c] with
     * selections (0,2), (0,0) and (1,1), and i of 0, give [a, c].
     */
    public static ArrayList selectItemsByKind(int i, List listFilter, List list) {
        ArrayList arrayList = new ArrayList(list.size());
        for (int i2 = 0; i2 < listFilter.size(); i2++) {
            Object item = listFilter.get(i2);
            for (int i3 = 0; i3 < list.size(); i3++) {
                StreamSelection selection = (StreamSelection) list.get(i3);
                if (selection.groupIndex == i && selection.streamIndex == i2) {
                    arrayList.add(item);
                    break;
                }
            }
        }
        return arrayList;
    }

    /**
     * Appends each ImageRef's uri unless it is already present; contains is a linear scan, so the
     * deduplication cost grows with the square of the URI count.
     */
    public static void addUris(ArrayList arrayList, List list) {
        for (int i = 0; i < list.size(); i++) {
            Uri uri = ((ImageRef) list.get(i)).uri;
            if (!arrayList.contains(uri)) {
                arrayList.add(uri);
            }
        }
    }

    @Override
    public final Object withSelectedItems(List list) {
        ArrayList selectedPrimary = selectItemsByKind(0, this.primaryItems, list);
        List emptyList = Collections.emptyList();
        ArrayList selectedSecondary = selectItemsByKind(1, this.secondaryItems, list);
        ArrayList selectedTertiary = selectItemsByKind(2, this.tertiaryItems, list);
        List emptyList2 = Collections.emptyList();
        Map map = this.headers;
        return new ResolvedMediaBundle(this.baseUri, this.baseTags, selectedPrimary, emptyList, selectedSecondary, selectedTertiary, emptyList2, this.metadata, this.extras, this.independentSegments, map, this.tags);
    }

    public ResolvedMediaBundle(String str, List list, List primaryList, List extraRefs, List secondaryList, List tertiaryList, List trailingRefs, AudioFormat3 audioFormat3, List extrasList, boolean z, Map map, List tagList) {
        super(str, list, z);
        ArrayList arrayList = new ArrayList();
        // Primary items are read as VariantEntry objects; the other four URI lists must hold
        // ImageRef objects for addUris.
        for (int i = 0; i < primaryList.size(); i++) {
            Uri uri = ((VariantEntry) primaryList.get(i)).uri;
            if (!arrayList.contains(uri)) {
                arrayList.add(uri);
            }
        }
        addUris(arrayList, extraRefs);
        addUris(arrayList, secondaryList);
        addUris(arrayList, tertiaryList);
        addUris(arrayList, trailingRefs);
        this.uniqueUris = DesugarCollections.unmodifiableList(arrayList);
        this.primaryItems = DesugarCollections.unmodifiableList(primaryList);
        DesugarCollections.unmodifiableList(extraRefs);
        this.secondaryItems = DesugarCollections.unmodifiableList(secondaryList);
        this.tertiaryItems = DesugarCollections.unmodifiableList(tertiaryList);
        DesugarCollections.unmodifiableList(trailingRefs);
        this.metadata = audioFormat3;
        // extras stays null when none is given, unlike the other lists, which are always wrapped.
        this.extras = extrasList != null ? DesugarCollections.unmodifiableList(extrasList) : null;
        this.headers = DesugarCollections.unmodifiableMap(map);
        this.tags = DesugarCollections.unmodifiableList(tagList);
    }
}
