/*
 * Rewrites an audio format before handing it to the parent formatter. It chooses an item list,
 * remaps it by name through a table, and strips the first transport stream timestamp metadata
 * entry. A new format is built only when either piece changed, so an unchanged input reaches
 * super.adjustFormat as the same object.
 */
package unnamed;

import java.util.Map;

public final class MetadataFilteringFormatter extends MetadataFormatter {
    public final Map remapTable;
    /**
     * When set, replaces the format's own item list before remapping.
     */
    public ItemList overrideFormat = null;

    public MetadataFilteringFormatter(ChunkPool chunkPool, StreamMediaUtils streamMediaUtils, FormatSelector formatSelector, Map map) {
        super(chunkPool, streamMediaUtils, formatSelector);
        this.remapTable = map;
    }

    @Override
    public final AudioFormat3 adjustFormat(AudioFormat3 format) {
        ItemList itemList;
        MetadataSet metadataSet;
        itemList = this.overrideFormat;
        if (itemList == null) {
            itemList = format.itemList;
        }
        if (itemList != null) {
            // Looks up by the list's name. A missing table entry keeps the list as chosen.
            ItemList remapped = (ItemList) this.remapTable.get(itemList.name);
            if (remapped != null) {
                itemList = remapped;
            }
        }
        metadataSet = format.metadataSet;
        int length = -1;
        if (metadataSet != null) {
            MetadataEntry[] metadataEntryArr2 = metadataSet.entries;
            int length2 = metadataEntryArr2.length;
            int i = 0;
            while (true) {
                if (i >= length2) {
                    break;
                }
                MetadataEntry metadataEntry = metadataEntryArr2[i];
                // Stops at the first matching entry, so any later entries with the same key
                // remain.
                if ((metadataEntry instanceof MetadataFrame) && "com.apple.streaming.transportStreamTimestamp".equals(((MetadataFrame) metadataEntry).key)) {
                    length = i;
                    break;
                }
                i++;
            }
            // Drop the transport stream timestamp entry; keep the set unchanged when it is absent
            if (length != -1) {
                // Removing the only entry leaves no set, so the format ends up with a null
                // metadata set.
                if (length2 == 1) {
                    metadataSet = null;
                } else {
                    MetadataEntry[] metadataEntryArr3 = new MetadataEntry[length2 - 1];
                    for (int i2 = 0; i2 < length2; i2++) {
                        if (i2 != length) {
                            // Earlier entries keep their slots and later ones shift down one. With
                            // three entries and the match at index 1, index 0 stays and index 2
                            // moves to 1.
                            metadataEntryArr3[i2 < length ? i2 : i2 - 1] = metadataEntryArr2[i2];
                        }
                    }
                    metadataSet = new MetadataSet(metadataEntryArr3);
                }
            }
        } else {
            metadataSet = null;
        }
        // Reference comparison: a fresh set counts as a change, while a null set on a null input
        // does not.
        if (itemList != format.itemList || metadataSet != format.metadataSet) {
            AudioFormatBuilder builder = format.toBuilder();
            builder.itemList = itemList;
            builder.metadataSet = metadataSet;
            format = new AudioFormat3(builder);
        }
        return super.adjustFormat(format);
    }
}
