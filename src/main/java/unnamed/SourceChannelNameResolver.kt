package unnamed

/**
 * The channel name resolver that the application binds (binding 201) over the saved sources.
 * Its reads come with the callers that make them.
 */
class SourceChannelNameResolver(
    @JvmField val sources: SavedSourceRepository,
) : ChannelNameResolver
