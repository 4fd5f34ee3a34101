// Stand-in for kotlin.enums.EnumEntriesList (an enum's entries) under the name the Java code uses.
package unnamed;

import java.util.AbstractList;

/** The constants of an enum as an unmodifiable list, in declaration order. */
public final class EnumEntriesList extends AbstractList<Object> implements java.util.RandomAccess {
    private final Object[] entries;

    public EnumEntriesList(Object[] entries) {
        this.entries = entries.clone();
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
