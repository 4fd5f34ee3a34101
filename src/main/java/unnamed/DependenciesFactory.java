package unnamed;

/**
 * The companion object of AppDependencies (the bundle of the database and its shared DAOs). It
 * holds no members.
 */
public final class DependenciesFactory {
}
