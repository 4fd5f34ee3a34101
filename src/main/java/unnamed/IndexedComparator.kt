package unnamed

/**
 * Small comparators merged into one class; kind picks the order. Kind 5 orders stream group figures
 * by most streams picked, then by group key.
 */
class IndexedComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (kind) {
        5 -> {
            val left = first as StreamGroupStats
            val right = second as StreamGroupStats
            compareValuesBy(left, right, { -it.selected }, { it.key })
        }
        else -> throw IllegalArgumentException("comparator kind $kind")
    }
}
