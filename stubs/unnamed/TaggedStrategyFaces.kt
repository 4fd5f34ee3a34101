// Stand-in for the library interfaces that R8 merged into TaggedStrategy (Compose text selection, snapshot policies, drawing, a clearable collection) under their renamed names.
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy

/** Empties a collection of entries. */
interface EntryClearer {
    fun clear(entries: EntryIterable)
}

/** A collection of entries that can be emptied. */
interface EntryIterable {
    fun clear()
}

/**
 * Compose text selection's boundary function: the range around [offset] (start and end packed
 * into one Long, as a TextRange) that a selection snaps to in the selectable [node].
 */
interface BoundaryFunction {
    fun timeAt(node: Dv, offset: Int): Long
}

/**
 * A snapshot mutation policy under its renamed name: [areEqual] decides whether a new state value
 * counts as unchanged. It is the served runtime's SnapshotMutationPolicy, so states made with it
 * behave as Compose's.
 */
interface EqualityPolicy : SnapshotMutationPolicy<Any?> {
    fun areEqual(first: Any?, second: Any?): Boolean

    override fun equivalent(a: Any?, b: Any?): Boolean = areEqual(a, b)
}

/** A comparison that treats no two values as equal. */
interface Tagged {
    fun neverEqual(first: Any?, second: Any?): Boolean
}

/** A draw block run in a content draw scope, as `drawWithContent { drawContent() }` is. */
interface DrawContentAction {
    fun runAction(scope: ContentDrawScope)
}

/** Paragraph boundaries of a text (Compose foundation's findParagraphStart / findParagraphEnd). */
object TextFormatting {
    /** Where the paragraph holding [offset] starts: just after the line feed before it, or 0. */
    @JvmStatic
    fun precedingBreak(offset: Int, text: String): Int {
        var index = offset.coerceIn(0, text.length) - 1
        while (index >= 0) {
            if (text[index] == '\n') return index + 1
            index--
        }
        return 0
    }

    /**
     * Where the paragraph holding [offset] ends: at the next line feed after [offset], or the
     * text's end.
     */
    @JvmStatic
    fun followingBreak(offset: Int, text: String): Int {
        var index = (offset + 1).coerceIn(0, text.length)
        while (index < text.length) {
            if (text[index] == '\n') return index
            index++
        }
        return text.length
    }
}

/** The text layout a selectable holds, under the name TaggedStrategy casts it to. */
typealias GlyphSet = Cw1
