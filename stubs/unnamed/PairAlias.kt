// Stand-in for kotlin.Pair: Kotlin files of the unnamed package see the real Pair under this name.
package unnamed

/**
 * Java files of this package reach Pair through the Java class unnamed.Pair; Kotlin files of the
 * same package would otherwise see that class instead of kotlin.Pair, so this alias wins for them.
 */
typealias Pair<A, B> = kotlin.Pair<A, B>
