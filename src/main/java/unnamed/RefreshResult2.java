package unnamed;

/**
 * The result of a call that may renew the Trakt connection's tokens on the way: {@link
 * RefreshSuccess} with the refreshed connection, or {@link Failure2} with the broker's refusal.
 */
public interface RefreshResult2 {
}
