/*
 * Walks a 32-wide trie of nested arrays in both directions, caching in path the node at each level
 * for the current index, root first, so that a step reloads only the levels whose 5-bit chunk
 * changed.
 */
package unnamed

// ─── TrieArrayIterator (shared forward/backward walker) ─────────────────────

class TrieArrayIterator(
    root: Array<Any?>,
    index: Int,
    size: Int,
    depth: Int,
) : IndexedListIterator(index, size) {

    var path: Array<Any?> = arrayOfNulls(depth)
    var depth: Int = depth
    var rootPending: Boolean = index == size

    init {
        path[0] = root
        // At the end position no element sits at index, so the path is built for index - 1, which
        // lets previous() return that element directly.
        descendTo(index - if (rootPending) 1 else 0, 1)
    }

    fun currentElement(): Any? {
        val leaf = path[depth - 1] as Array<Any?>
        return leaf[index and 0x1f]
    }

    fun descendTo(top: Int, startDepth: Int) {
        var shift = (depth - startDepth) * 5
        var d = startDepth
        while (d < depth) {
            val parent = path[d - 1] as Array<Any?>
            path[d] = parent[bitsAt(top, shift)]
            shift -= 5
            d++
        }
    }

    fun ascendTo(diff: Int) {
        var shift = 0
        // E.g. next() from 31 to 32: the low chunk is 0 and the next chunk is 1, so shift stops at
        // 5 and only the leaf level is reloaded.
        while (bitsAt(index, shift) == diff) {
            shift += 5
        }
        if (shift > 0) {
            val level = depth - 1 - shift / 5
            descendTo(index, level + 1)
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val result = currentElement()
        index++
        if (index == size) {
            rootPending = true
        } else {
            ascendTo(0)
        }
        return result
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        if (rootPending) {
            rootPending = false
            return currentElement()
        }
        ascendTo(31)
        return currentElement()
    }
}
