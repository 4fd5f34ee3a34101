package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Iterates over the values of map entries. */
public final class EntryValueIterator extends MappingIterator {
    @Override
    public final Object transform(Object obj) {
        return ((Map.Entry) obj).getValue();
    }

    public EntryValueIterator(Iterator iterator) {
        super(iterator);
    }
}
