package unnamed;

/**
 * Where a reconnect of the live screen stands: still retrying, or given up after the last attempt.
 * {@link LiveReconnect#phase} holds it; LiveChannelViewModel.kt names it RetryStatus.
 */
public enum ReconnectPhase {
    Retrying,
    Failed
}
