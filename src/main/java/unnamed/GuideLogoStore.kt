package unnamed

/**
 * The EPG sync manager as the guide code holds it: the guide sync (binding 73) opens a piece of
 * work per guide it refreshes, the guide-source repository (binding 77) a cleanup session, and the
 * channels' guide logos are worked out again once no work is pending. Settings2 is its Java face.
 */
interface GuideLogoStore : LogoRepositoryImpl {
    /** Registers a piece of guide work on [scope], started at once; closing the token ends it. */
    suspend fun open(scope: LogoScope): SourceToken

    /** Works out the guide logos of the saved sources' channels again (all of them). */
    suspend fun runChannelSync(e: SourceConfig?): Any?
}
