package unnamed;

/** What the update prompt's manager is to the app's graph: the licence-gated update service. */
public interface EntitlementService {
}
