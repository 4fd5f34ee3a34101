package unnamed

/**
 * Collects the channel's state changes until cancelled; never returns.
 */
suspend fun statusWatcher(channel: LiveChannelViewModel): Nothing {
    // The change stream never completes, so collect only exits by throwing.
    channel.source.state.changes.collect(ProcessTask(channel, 6))
}
