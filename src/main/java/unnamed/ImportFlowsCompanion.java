package unnamed;

/** The companion of {@link ImportFlows}; it has no members. */
public final class ImportFlowsCompanion {
}
