/*
 * Builds sets from varargs, or from an existing set with elements added or removed. Known counts
 * are turned into initial capacities through MapUtils.mapCapacity. Most results are
 * LinkedHashSets, which keep first-insertion order. The exceptions are hashSetOf, the empty and
 * single-element cases of setOf, and minus when nothing is to be removed.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetsKt {
    /**
     * Duplicate values collapse, and the iteration order is not kept.
     */
    public static HashSet hashSetOf(Object... objArr) {
        HashSet hashSet = new HashSet(MapUtils.mapCapacity(objArr.length));
        ListUtils.addAllTo(objArr, hashSet);
        return hashSet;
    }

    /**
     * Copies every element except the first one that equals obj, using null-aware equality. If obj
     * is absent, the result is an ordered copy of the whole set.
     */
    public static LinkedHashSet minusElement(Set set, Object obj) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.mapCapacity(set.size()));
        boolean z = false;
        for (Object obj2 : set) {
            boolean z2 = true;
            if (!z && Intrinsics.areEqual(obj2, obj)) {
                z = true;
                z2 = false;
            }
            if (z2) {
                linkedHashSet.add(obj2);
            }
        }
        return linkedHashSet;
    }

    /**
     * Takes one of three paths. An empty elements collection returns CollectionUtils.toSet of the
     * receiver. A Set is used for contains checks while the receiver is walked in order. Any other
     * collection is removed in bulk from a LinkedHashSet copy.
     */
    public static Set minus(Set set, Iterable elements) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        Collection collection = CollectionUtils3.asCollection(elements);
        if (collection.isEmpty()) {
            return CollectionUtils.toSet((Iterable) set);
        }
        if (collection instanceof Set) {
            Iterable iterable = (Iterable) set;
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            for (Object obj : iterable) {
                if (!((Set) collection).contains(obj)) {
                    linkedHashSet.add(obj);
                }
            }
            return linkedHashSet;
        }
        LinkedHashSet linkedHashSet2 = new LinkedHashSet(set);
        linkedHashSet2.removeAll(collection);
        return linkedHashSet2;
    }

    /**
     * Unlike setOf, this always returns a new LinkedHashSet, even for zero or one element.
     */
    public static Set linkedSetOf(Object... objArr) {
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.mapCapacity(objArr.length));
        ListUtils.addAllTo(objArr, linkedHashSet);
        return linkedHashSet;
    }

    /**
     * The capacity guess is the receiver's size plus the size of elements when elements is a
     * Collection, and otherwise twice the receiver's size; for example, a set of 3 plus a list of
     * 4 gives mapCapacity(7). The receiver's elements come first, then the new ones in their own
     * order, with duplicates dropped.
     */
    public static LinkedHashSet plus(Set set, Iterable elements) {
        int size;
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        Integer size2 = elements instanceof Collection ? Integer.valueOf(((Collection) elements).size()) : null;
        if (size2 != null) {
            int intValue = size2.intValue();
            size = set.size() + intValue;
        } else {
            size = set.size() * 2;
        }
        int mapCapacity = MapUtils.mapCapacity(size);
        LinkedHashSet linkedHashSet = new LinkedHashSet(mapCapacity);
        linkedHashSet.addAll(set);
        CollectionUtils3.addAll(linkedHashSet, elements);
        return linkedHashSet;
    }

    /**
     * Adding an element that is already present leaves the copy's size and order unchanged.
     */
    public static LinkedHashSet plusElement(Set set, Object obj) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(obj);
        return linkedHashSet;
    }

    /**
     * Zero elements yield the shared EmptyResult.INSTANCE, and one yields an immutable
     * Collections.singleton. Two or more go into a LinkedHashSet, where repeats collapse; for
     * example, setOf(a, b, a) has two elements.
     */
    public static Set setOf(Object... elements) {
        int length = elements.length;
        if (length == 0) {
            return EmptyResult.INSTANCE;
        }
        if (length != 1) {
            LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.mapCapacity(elements.length));
            ListUtils.addAllTo(elements, linkedHashSet);
            return linkedHashSet;
        }
        return java.util.Collections.singleton(elements[0]);
    }
}
