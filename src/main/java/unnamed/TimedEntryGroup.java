/*
 * Timed entry that adds a group id and an immutable list of items built from the list passed in.
 */
package unnamed;

import java.util.List;

public final class TimedEntryGroup extends TimedEntry {
    public final FrozenList items;
    public final String groupId;

    public TimedEntryGroup(long j2, long j3, String str, String str2, String str3) {
        // The short form sets no parent, an empty group id, zero and -1 for two numeric slots, an
        // empty list and false, passing the two longs and last two strings through.
        this(str, null, "", 0L, -1, -9223372036854775807L, null, str2, str3, j2, j3, false, ListConstants.EMPTY);
    }

    public TimedEntryGroup(String str, TimedEntryGroup parent, String str2, long j2, int i, long j3, ItemList itemList, String str3, String str4, long j4, long j5, boolean z, List list) {
        super(str, parent, j2, i, j3, itemList, str3, str4, j4, j5, z);
        this.groupId = str2;
        this.items = FrozenList.copyOf(list);
    }
}
