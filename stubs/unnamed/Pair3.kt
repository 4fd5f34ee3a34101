// Stand-in for kotlin.Triple under a renamed name (as the Kotlin callers build it from three values).
package unnamed

/** Three values: the stdlib's Triple. */
typealias Pair3<A, B, C> = Triple<A, B, C>
