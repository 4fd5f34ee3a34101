package unnamed;

/** {@link UpdaterStatus}'s companion; touching it makes sure the default status is built. */
public final class UpdaterStatusCompanion {
}
