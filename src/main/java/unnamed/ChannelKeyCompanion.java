package unnamed;

/** The companion of {@link ChannelKey}; it has no members. */
public final class ChannelKeyCompanion {
}
