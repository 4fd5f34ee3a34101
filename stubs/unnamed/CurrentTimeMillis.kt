// Stand-in for the call of System.currentTimeMillis through its function-reference name CurrentTimeMillisFunction4.
package unnamed

/** The wall-clock time in milliseconds, as the Kotlin callers read it through this name. */
fun CurrentTimeMillisFunction4(): Long = System.currentTimeMillis()
