package unnamed

/**
 * The clock of the title-art cache (com.dordavan.core.metadata.art.ArtCache), as the function it
 * calls: [CURRENT_TIME] gives [WallClock.now].
 */
object SystemTimeSource {
    @JvmField
    val CURRENT_TIME: () -> Long = { WallClock.now() }
}
