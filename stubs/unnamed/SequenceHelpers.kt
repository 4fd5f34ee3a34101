// Stand-in for kotlin.sequences' asSequence and constrainOnce and kotlin.collections' sequence toList and collectionSizeOrDefault, under their renamed facades SequenceHelpers and CollectionHelpers.
package unnamed

/** kotlin.sequences' members under the renamed facade. */
object SequenceHelpers {
    /** iterator.asSequence(). */
    @JvmStatic
    fun <T> fromIterator(iterator: Iterator<T>): Sequence<T> = iterator.asSequence()

    /** sequence.constrainOnce(): the sequence may be iterated once only. */
    @JvmStatic
    fun <T> constrainOnce(sequence: Sequence<T>): Sequence<T> = sequence.constrainOnce()
}

/** kotlin.collections' members under the renamed facade. */
object CollectionHelpers {
    /** sequence.toList(). */
    @JvmStatic
    fun <T> toList(sequence: Sequence<T>): List<T> = sequence.toList()

    /** collectionSizeOrDefault: the size of a collection, else [default]. */
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default

    /** The size of a collection, else the number of elements the iterable gives. */
    @JvmStatic
    fun sizeOf(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else iterable.count()
}
