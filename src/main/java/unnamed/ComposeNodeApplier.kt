package unnamed

/**
 * Operation that moves the applier to the parent of the current group and then ends that group.
 */
class ComposeNodeApplier(
    intCount: Int,
    objectCount: Int,
    id: Int
) : FlexBoxStrategy(intCount, objectCount, id) {

    override fun apply(dv: DataView4, applier: Applier?, th: NotifyCollector, p: Phase9, m: Phase11) {
        // The applier moves to the parent first, so endGroup closes the enclosing group.
        SlotOperations.positionToParentOf(th, applier as Applier, 0)
        th.endGroup()
    }

    companion object {
        /**
         * Shared instance with no int or object arguments.
         */
        @JvmField
        val INSTANCE = ComposeNodeApplier(0, 0, 3)
    }
}
