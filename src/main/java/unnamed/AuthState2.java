package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The outside services an account can be connected to (the trackers): Trakt and MDBList.
 * {@link #key} is the service's id in stored preference keys, index rows and analytics ("trakt",
 * "mdblist"); {@link #token} is the same id under the name the tracker actions read. Kotlin callers
 * also name this type ConnectorId (a type alias).
 */
public enum AuthState2 {
    TRAKT("trakt"),
    MDBLIST("mdblist");

    /** The constants in declaration order, as Kotlin's enum entries. */
    public static final List<AuthState2> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;
    public final String token;

    AuthState2(String key) {
        this.key = key;
        this.token = key;
    }
}
