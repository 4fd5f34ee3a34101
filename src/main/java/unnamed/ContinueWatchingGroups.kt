package unnamed

/**
 * The learned identities the continue-watching rows are folded by (NodeSetHolder.buildTagRows,
 * ListMappingCoroutine): the identities as the identity store published them.
 */
class ItemPredicate(@JvmField val identities: List<*>) {
    companion object {
        /** No learned identities: nothing is folded by them. */
        @JvmField
        val unfiltered = ItemPredicate(emptyList<Any?>())
    }
}

/**
 * One continue-watching row after folding: the row shown, the items folded into it (the first is
 * the row's own item) and whether it stands for a series.
 */
class ItemGroup(
    @JvmField val row: Any?,
    @JvmField val members: List<CwMember>,
    @JvmField val isSeries: Boolean,
) {
    /** The id of the row's own item. */
    val id: String
        get() = members.first().item.id
}
