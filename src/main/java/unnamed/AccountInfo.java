package unnamed;

/**
 * The account details a source's server reports (a portal's account info): when it expires, how
 * many connections are in use and allowed, and the plan's name; each may be missing.
 */
public final class AccountInfo {
    public final ExpiryValue expiry;
    public final String connectionCount;
    public final String maxConnections;
    public final String plan;

    public AccountInfo(ExpiryValue expiry, String connectionCount, String maxConnections, String plan) {
        this.expiry = expiry;
        this.connectionCount = connectionCount;
        this.maxConnections = maxConnections;
        this.plan = plan;
    }

    /** With defaults: bit i of the mask leaves argument i null. */
    public AccountInfo(ExpiryValue expiry, String connectionCount, String maxConnections, String plan, int defaults) {
        this((defaults & 1) != 0 ? null : expiry, (defaults & 2) != 0 ? null : connectionCount,
                (defaults & 4) != 0 ? null : maxConnections, (defaults & 8) != 0 ? null : plan);
    }
}
