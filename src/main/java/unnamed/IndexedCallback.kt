package unnamed

/**
 * Small callbacks merged into one class; kind says which one it is. A callback made with an action
 * runs that action when called (the key handlers pass onBack and onLongBack); one made without
 * does nothing.
 */
class IndexedCallback @JvmOverloads constructor(
    @JvmField val kind: Int,
    @JvmField val action: Clock2? = null
) : () -> kotlin.Unit {
    override fun invoke() {
        action?.invoke()
    }
}
