package unnamed;

/** The companion of the update prompt's manager ({@link EntitlementManager}); it holds nothing. */
public final class EntitlementManagerCompanion {
}
