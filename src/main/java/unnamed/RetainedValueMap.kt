/*
 * Holds a map store and an enabled flag. The no-argument constructor starts enabled with an empty
 * CacheMap, while the second sets every field directly. releaseEntries walks the map's slots and
 * then clears it, and it requires the store to be a CacheMap.
 */
package unnamed

class RetainedValueMap : Retainable {
    var enabled: Boolean
    val store: Any?
    var dirty: Boolean = false
    var pending: Boolean = false

    constructor() {
        enabled = true
        store = CacheMap()
    }

    constructor(enabled: Boolean, store: Long?, dirty: Boolean, pending: Boolean) {
        this.enabled = enabled
        this.store = store
        this.dirty = dirty
        this.pending = pending
    }

    fun releaseEntries() {
        val map = store as CacheMap
        val values = map.values
        val metadata = map.metadata
        // With fewer than two metadata words, lastIndex is negative and the walk is skipped, going
        // straight to clear.
        val lastIndex = metadata.size - 2

        // Walks the occupied slots of the map, one metadata byte per slot and eight slots per group.
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // A group is scanned unless every one of its eight bytes has its high bit set and
                // its low bit clear.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Gives 8 for each group before lastIndex and 7 for the group at lastIndex;
                    // e.g. with 3 metadata words, lastIndex is 1, so group 0 gets 8 and group 1
                    // gets 7.
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        // Only a byte with its high bit clear has its value read.
                        if ((slot and 0xffL) < 128L) {
                            // The value index is the group index times eight plus the byte
                            // position, e.g. group 2, byte 3 reads index 19.
                            val o1 = values[(i shl 3) + j]
                            if (o1 is ValueList) {
                                val bg = o1
                                val content = bg.content
                                val size = bg.size

                                for (k in 0 until size) {
                                    val element = content[k]
                                }
                            }
                        }
                        // Shifting moves the next slot's byte into the low eight bits.
                        slot = slot shr 8
                    }
                    // A count other than 8 means the group at lastIndex was just scanned, which
                    // ends the walk.
                    if (count != 8) {
                        break
                    }
                }
                if (i == lastIndex) {
                    break
                }
                i++
            }
        }

        map.clear()
    }
}
