package unnamed;

/**
 * The companion of RemoteApiConfig. The config has no static members, so this holds nothing; it
 * exists because the compiled class keeps a Companion field.
 */
public final class RemoteApiConfigCompanion {
}
