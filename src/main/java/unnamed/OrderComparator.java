/*
 * Compares two objects by a rank looked up in an insertion-ordered map. Kind 0 ranks SourceEntity
 * values by the order of the Option stored under their providerId. Any other kind ranks
 * EntryWrapper values by the Integer stored under their entry's key.
 */
package unnamed;

import java.util.Comparator;
import java.util.LinkedHashMap;

public final class OrderComparator implements Comparator {
    public final int kind;
    public final LinkedHashMap order;

    public OrderComparator(LinkedHashMap linkedHashMap, int i) {
        this.kind = i;
        this.order = linkedHashMap;
    }

    @Override
    public final int compare(Object a, Object b) {
        int i;
        int i2;
        switch (kind) {
            case 0:
                LinkedHashMap linkedHashMap = order;
                return Comparisons.compare(((Option) MapUtils.getOrThrow(((SourceEntity) a).providerId, linkedHashMap)).order, ((Option) MapUtils.getOrThrow(((SourceEntity) b).providerId, linkedHashMap)).order);
            // A key absent from the map ranks as Integer.MAX_VALUE, so unlisted entries sort after
            // every listed one and tie with each other. For example, rank 2 against an absent key
            // compares 2 with MAX_VALUE, which is negative.
            default:
                Integer num = (Integer) order.get(((EntryWrapper) a).entry.getKey());
                if (num != null) {
                    i = num.intValue();
                } else {
                    i = Integer.MAX_VALUE;
                }
                Integer num2 = (Integer) order.get(((EntryWrapper) b).entry.getKey());
                if (num2 != null) {
                    i2 = num2.intValue();
                } else {
                    i2 = Integer.MAX_VALUE;
                }
                return Comparisons.compare(i, i2);
        }
    }
}
