package unnamed;

/** The component's name of {@link InstallHelper}. */
public final class ThrottleGate extends InstallHelper {
}
