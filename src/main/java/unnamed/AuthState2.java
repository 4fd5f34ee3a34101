package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The outside accounts a user can connect (the trackers): Trakt and MDBList. The connection
 * screens, stores and sync code key their state by it; {@link #token} is the stable key that
 * settings and stored connections use. {@link ConnectorId} is the name the connection registry and
 * screens give it.
 */
public enum AuthState2 implements ConnectorId {
    TRAKT("trakt"),
    MDBLIST("mdblist");

    /** The constants in declaration order, as Kotlin's enum entries. */
    public static final List<AuthState2> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String token;

    AuthState2(String token) {
        this.token = token;
    }
}
