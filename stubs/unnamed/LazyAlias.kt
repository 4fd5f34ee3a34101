// Stand-in for kotlin.Lazy: Kotlin files of the unnamed package see the real Lazy under this name.
package unnamed

/**
 * Java files of this package reach Lazy through the Java interface unnamed.Lazy; Kotlin files of
 * the same package would otherwise see that interface instead of kotlin.Lazy, so this alias wins
 * for them.
 */
typealias Lazy<T> = kotlin.Lazy<T>
