/*
 * Value holder for a merged item list, a group key resolver, row entries and a card key resolver,
 * with field-wise equality. cardsFor picks the cards to mark for a scope. For each supported media
 * kind, it joins the scope's entries of that kind with the rows' values of that kind and builds
 * ladder values for the combined list. It keeps row keys whose ladder value equals one held by a
 * scope entry. The chosen keys are then expanded into all their identities through the card
 * resolver.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class MergedSnapshot {

    public final List items;

    public final GroupKeyResolver groups;

    public final ArrayList rows;

    public final GroupKeyResolver cards;

    public MergedSnapshot(List list, GroupKeyResolver keyResolver, ArrayList arrayList, GroupKeyResolver keyResolver2) {
        this.items = list;
        this.groups = keyResolver;
        this.rows = arrayList;
        this.cards = keyResolver2;
    }

    public final HashSet cardsFor(SuppressionScope onRail) {
        NullChecks.checkNotNullParameter(onRail, "onRail");
        GroupingOptions groupingOptions = WatchlistLadder.ladderRules;
        ArrayList arrayList = this.rows;
        Object obj = onRail.entries;
        GroupKeyResolver keyResolver = this.cards;
        // Rows are first completed against the card resolver; only these filled rows are matched
        // below.
        List fillMissingFields = WatchlistLadder.fillMissingFields(arrayList, keyResolver);
        Object obj2;
        // An empty scope gives EmptyResult, so the returned set is empty.
        if (((List) obj).isEmpty()) {
            obj2 = EmptyResult.INSTANCE;
        } else {
            // Insertion-ordered, so keys follow kind order and then row order, and duplicates
            // collapse.
            Collection<LocalItemKey> linkedHashSet = new LinkedHashSet<>();
            for (MediaKind mediaKind : (List<MediaKind>) WatchlistLadder.supportedKinds) {
                ArrayList arrayList2 = new ArrayList();
                for (Object obj3 : (Iterable) obj) {
                    if (((GroupValue) obj3).kind == mediaKind) {
                        arrayList2.add(obj3);
                    }
                }
                // A kind with no scope entries, or with no matching rows, adds nothing.
                if (!arrayList2.isEmpty()) {
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it = fillMissingFields.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        GroupValue groupValue = ((GroupItem) next).value;
                        // A row without a value has a null kind and so is not matched against any
                        // non-null kind.
                        MediaKind mediaKind2 = groupValue == null ? null : groupValue.kind;
                        if (mediaKind2 == mediaKind) {
                            arrayList3.add(next);
                        }
                    }
                    if (!arrayList3.isEmpty()) {
                        ArrayList arrayList4 = new ArrayList(IterableUtils.collectionSizeOrDefault(arrayList3, 10));
                        Iterator it2 = arrayList3.iterator();
                        while (it2.hasNext()) {
                            GroupValue groupValue2 = ((GroupItem) it2.next()).value;
                            // Throws if a row that reached this point has a null value.
                            NullChecks.checkNotNull(groupValue2);
                            arrayList4.add(groupValue2);
                        }
                        // The ladder array follows the order of the combined list, scope entries
                        // first and then rows. With 2 entries and 3 rows, indices 0 and 1 belong
                        // to entries and 2 to 4 to rows.
                        int[] ladderItems = WatchlistLadder.buildLadderItems((ArrayList) CollectionUtils.plus((Collection) arrayList2, (Iterable) arrayList4));
                        // Collects the ladder values of the scope entries only.
                        HashSet hashSet = new HashSet(arrayList2.size());
                        int size = arrayList2.size();
                        for (int i = 0; i < size; i++) {
                            hashSet.add(ladderItems[i]);
                        }
                        int i2 = 0;
                        for (Object obj4 : arrayList3) {
                            int i3 = i2 + 1;
                            // Guards the running index; a negative value means the count
                            // overflowed, and that throws.
                            if (i2 < 0) {
                                IndexOverflow.throwIndexOverflow();
                                throw null;
                            }
                            GroupItem groupItem = (GroupItem) obj4;
                            // A row is kept when its ladder value matches a scope entry's. Entries
                            // mapped to {7, 9} keep a row mapped to 9 and drop one mapped to 4.
                            if (hashSet.contains(ladderItems[arrayList2.size() + i2])) {
                                linkedHashSet.add(groupItem.key);
                            }
                            i2 = i3;
                        }
                    }
                }
            }
            obj2 = linkedHashSet;
        }
        Iterable iterable = (Iterable) obj2;
        HashSet hashSet2 = new HashSet();
        Iterator it3 = iterable.iterator();
        while (it3.hasNext()) {
            // One key may stand for several identities; all of them are added, and the set merges
            // duplicates.
            CollectionUtils3.addAll(hashSet2, keyResolver.identitiesOf((LocalItemKey) it3.next()));
        }
        return hashSet2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MergedSnapshot)) {
            return false;
        }
        MergedSnapshot mergedSnapshot = (MergedSnapshot) obj;
        return this.items.equals(mergedSnapshot.items) && this.groups.equals(mergedSnapshot.groups) && this.rows.equals(mergedSnapshot.rows) && this.cards.equals(mergedSnapshot.cards);
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes in the same order as equals, with multiplier 31, so equal
        // snapshots hash alike.
        return this.cards.hashCode() + ((this.rows.hashCode() + ((this.groups.hashCode() + (this.items.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MergedSnapshot(items=" + this.items + ", groups=" + this.groups + ", rows=" + this.rows + ", cards=" + this.cards + ")";
    }
}
