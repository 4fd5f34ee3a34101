package unnamed;

/**
 * The outside services an account can be connected to. {@link #key} is the service's id in stored
 * preference keys, index rows and analytics ("trakt", "mdblist"). Kotlin callers also name this
 * type ConnectorId (a type alias).
 */
public enum AuthState2 {
    TRAKT("trakt"),
    MDBLIST("mdblist");

    public final String key;

    AuthState2(String key) {
        this.key = key;
    }
}
