/*
 * Serves two modes chosen by the constructor. With a writer target it appends numbers, text and
 * quoted, escaped strings into the writer's char array at position m. With the no-argument
 * constructor it collects indices in a SparseBooleanArray until buildFlags wraps them. The flag
 * marks which cast of target is expected.
 */
package unnamed

import android.util.SparseBooleanArray

open class JsonStreamWriter : rI0 {
    /**
     * Holds a pf0 writer, a SparseBooleanArray, a String or null, depending on the constructor
     * used, and each method casts it to the type it needs.
     */
    var target: Any? = null
    var flag: Boolean = false

    constructor(writer: pf0) {
        target = writer
        flag = true
    }

    override fun G(source: Int, consumed: Long, available: Long): Long {
        var result = 0L
        if (flag) {
            val logic = target as ib1
            if (!logic.a.b()) {
                result = logic.h(logic.d(logic.a.d(logic.d(logic.g(available)))))
            }
        }
        return result
    }

    override suspend fun U(available: Long): UZ1 = UZ1(0L)

    /**
     * Gives UZ1(0) while flag is false; otherwise left is 0 or, while logic.i is false, the value
     * from logic.a(available), and is then combined with available by UZ1.d.
     */
    override suspend fun X(consumed: Long, available: Long): UZ1 {
        var left = 0L
        if (flag) {
            val logic = target as ib1
            if (!logic.i) {
                left = logic.a(available).a
            }
            left = UZ1.d(available, left)
        }
        return UZ1(left)
    }

    fun addFlag(flagIndex: Int) {
        rV1.Y(!flag)
        (target as SparseBooleanArray).append(flagIndex, true)
    }

    /**
     * Sets flag after the check, so a later addFlag or buildFlags call runs that check with false.
     */
    fun buildFlags(): CY {
        rV1.Y(!flag)
        flag = true
        return CY(target as SparseBooleanArray)
    }

    fun checkTarget() {
        if (!flag) {
            target as zz
        }
    }

    fun setFlag() {
        flag = true
    }

    fun clearFlag() {
        flag = false
    }

    fun resetFlag() {
        flag = false
    }

    override fun f0(source: Int, available: Long): Long = 0L

    fun printByte(b: Byte) {
        (target as pf0).t(b.toLong().toString())
    }

    /**
     * Calls d with the current position and a count of one before storing c there and advancing m.
     */
    fun printChar(c: Char) {
        val writer = target as pf0
        writer.d(writer.m, 1)
        val index = writer.m
        writer.m = index + 1
        (writer.n as CharArray)[index] = c
    }

    fun printInt(i: Int) {
        (target as pf0).t(i.toLong().toString())
    }

    fun printLong(l: Long) {
        (target as pf0).t(l.toString())
    }

    fun print(v: String) {
        (target as pf0).t(v)
    }

    fun printShort(s: Short) {
        (target as pf0).t(s.toLong().toString())
    }

    /**
     * Writes [value] in double quotes. The text is copied as is first; from the first
     * character that needs escaping on, the rest is written again with escapes.
     */
    fun printQuoted(value: String) {
        // With no marked characters, "abc" written at m = 10 puts a quote at 10, the text at 11 to
        // 13 and the closing quote at 14, leaving m at 15.
        val writer = target as pf0
        writer.d(writer.m, value.length + 2)
        val array = writer.n as CharArray
        val start = writer.m
        val first = start + 1
        array[start] = '"'
        val length = value.length
        value.toCharArray(array, first, 0, length)
        val end = length + first
        var pos = first
        while (pos < end) {
            val c = array[pos]
            val markers = sq1.b
            // A character is kept as copied when its code lies beyond the table or its entry there
            // is 0.
            if (c.code >= markers.size || markers[c.code].toInt() == 0) {
                pos++
                continue
            }
            val valueLength = value.length
            // Restarts at the value index of the first marked character and overwrites the copy
            // from pos, since an escape can be longer than the character it replaces.
            for (index in pos - first until valueLength) {
                writer.d(pos, 2)
                val ch = value[index]
                val escapeMarkers = sq1.b
                if (ch.code < escapeMarkers.size) {
                    val marker = escapeMarkers[ch.code]
                    if (marker.toInt() != 0) {
                        // Entry 1 takes its replacement string from sq1.a; any other nonzero entry
                        // is written as a backslash followed by the entry itself as a char.
                        if (marker.toInt() == 1) {
                            val escaped = sq1.a[ch.code]!!
                            writer.d(pos, escaped.length)
                            escaped.toCharArray(writer.n as CharArray, pos, 0, escaped.length)
                            pos += escaped.length
                            writer.m = pos
                            continue
                        }
                        val buffer = writer.n as CharArray
                        buffer[pos] = '\\'
                        buffer[pos + 1] = marker.toInt().toChar()
                        pos += 2
                        writer.m = pos
                        continue
                    }
                }
                (writer.n as CharArray)[pos] = ch
                pos++
            }
            // Returns here so the closing quote follows the rewritten text rather than landing at
            // end.
            writer.d(pos, 1)
            (writer.n as CharArray)[pos] = '"'
            writer.m = pos + 1
            return
        }
        array[end] = '"'
        writer.m = end + 1
    }

    fun closeLevel() {}

    fun separate() {}

    constructor() {
        target = SparseBooleanArray()
    }

    constructor(target: String?, flag: Boolean) {
        this.flag = flag
        this.target = target
    }

    constructor(kind: Int)
}
