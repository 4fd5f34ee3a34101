package unnamed

/** The wall clock as a [Clock2]: each reading is the current epoch time in milliseconds. */
object SystemClock : Clock2 {
    override fun now(): Any = System.currentTimeMillis()
}
