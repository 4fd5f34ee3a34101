package unnamed

/** The wall clock that [ArtLoader] stamps and checks its disabled window with. */
object WallClock {
    fun now(): Long = System.currentTimeMillis()
}
