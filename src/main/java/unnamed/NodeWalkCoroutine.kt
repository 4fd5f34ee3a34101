package unnamed

/**
 * Walks the linked elements starting at the head, storing each element's index in
 * [cursor] before yielding it. `Int.MAX_VALUE` marks the end of the chain.
 */
internal fun LinkedElementSet.orderedElements(cursor: ElementCursor): Sequence<Any?> =
    sequence {
        val store = storage
        val links = store.links
        var index = store.head
        while (index != Int.MAX_VALUE) {
            // The next index is kept in bits 31..61 of the link.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            // The next index is read before yielding, so link changes made while suspended do not
            // alter the walk. The cursor tells the consumer which slot is current.
            cursor.index = index
            yield(storage.elements[index])
            index = next
        }
    }
