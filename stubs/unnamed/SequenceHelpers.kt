// Stand-in for kotlin.sequences' asSequence and constrainOnce under the renamed facade SequenceHelpers.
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
