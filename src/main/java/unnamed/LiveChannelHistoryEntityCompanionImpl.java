package unnamed;

/**
 * The companion object of LiveChannelHistoryEntity (a row of live_channel_history). It holds no
 * members.
 */
public final class LiveChannelHistoryEntityCompanionImpl {
}
