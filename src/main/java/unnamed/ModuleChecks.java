package unnamed;

/**
 * The MDBList connections module as an object: ConnectionsModule's factories touch its
 * {@link #Companion} before they build, as a Kotlin module object's static factories do. It
 * carries no state.
 */
public final class ModuleChecks {
    /** The module instance. */
    public static final ModuleChecks Companion = new ModuleChecks();

    private ModuleChecks() {
    }
}
