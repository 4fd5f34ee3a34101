package unnamed;

/** The component's name (binding 189) of {@link InstallBudget}. */
public final class DownloadBudget extends InstallBudget {
}
