// Stand-in for kotlin.Unit: Kotlin files of the unnamed package see the real Unit under this name.
package unnamed

/**
 * Java files of this package reach Unit through the Java class unnamed.Unit; Kotlin files of the
 * same package would otherwise see that class instead of kotlin.Unit, so this alias wins for them.
 */
typealias Unit = kotlin.Unit

/** Kotlin files written in Java's manner say Unit.INSTANCE; for them it is Unit itself. */
val Unit.INSTANCE: Unit
    get() = this
