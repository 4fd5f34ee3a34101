/*
 * Keeps an optional owner plus nullable handle, snapshot, derived-state and task slots. It is
 * active only while an owner exists and the handle has a location; events go to the owner, or come
 * back IGNORED without one. Release disposes the owner's lifecycle, then nulls every slot except
 * activeHandle.
 */
package unnamed

class ComposeNodeHolder(var owner: Owner?) {
    var activeHandle: LocationValue? = null
    var snapshot: EntryMap? = null
    var derivedState: ControlBlock? = null
    var pendingTask: ((Composer, Int) -> Unit)? = null

    fun isActive(): Boolean = owner != null && activeHandle?.hasLocation() == true

    fun dispatchEvent(event: Any?): InvalidationResult =
        owner?.dispatch(this, event) ?: InvalidationResult.IGNORED

    fun release() {
        owner?.let { target ->
            target.disposed = true
            target.lifecycle.release()
        }
        owner = null
        snapshot = null
        derivedState = null
        pendingTask = null
    }

    var revision: Int = 0
    var flags: Int = 0

    /**
     * Only bit 0x20 is touched; the other bits in flags keep their values.
     */
    fun setActiveFlag(value: Boolean) {
        flags = if (value) {
            flags or 0x20
        } else {
            flags and 0x20.inv()
        }
    }

    companion object {
        @JvmStatic
        fun isStateChanged(state: DependentState, block: ControlBlock): Boolean =
            !(state.policy ?: ArrangementPolicy.structuralEquality)
                .equivalent(state.currentRecord().currentValue, block.predicate(state))
    }
}
