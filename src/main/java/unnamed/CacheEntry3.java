/*
 * Immutable holder that ties a timeline token to an attempt number and an expiry value.
 */
package unnamed;

public final class CacheEntry3 {
	public final Timeline token;
	public final int attempt;

	public final long expiresAt;

	public CacheEntry3(Timeline token, int attempt, long expiresAt) {
		this.token = token;
		this.attempt = attempt;
		this.expiresAt = expiresAt;
	}
}
