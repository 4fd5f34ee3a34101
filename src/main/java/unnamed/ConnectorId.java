package unnamed;

/**
 * A connectable account, as the connection registry and the connection screens name it. Every
 * value is an {@link AuthState2} constant; the constants are repeated here so that
 * {@code ConnectorId.TRAKT} reads as it does at the call sites.
 */
public interface ConnectorId {
    AuthState2 TRAKT = AuthState2.TRAKT;
    AuthState2 MDBLIST = AuthState2.MDBLIST;
}
