// Stand-in for the library defaults that ProvidedValueFactory hands out (Compose foundation's OverscrollConfiguration and two singletons) under their renamed names.
package unnamed

/** The readable name of [cN0], the overscroll configuration (ProvidedValueFactory kind 14). */
typealias OverscrollConfiguration = cN0

/**
 * The value of ProvidedValueFactory kind 1. No first-commit file makes that kind or reads the
 * value, so it carries nothing.
 */
object ResponseMapper

/**
 * Holder of the value of ProvidedValueFactory kind 4, which no first-commit file makes: no owner
 * is shared, so [owner] is null.
 */
object SharedCache {
    @JvmField
    val owner: Any? = null
}
