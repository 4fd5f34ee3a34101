package unnamed;

/**
 * The name the licence token verifier uses for {@link ConfigValues}.
 */
public final class ConfigCompanion extends ConfigValues {
    private ConfigCompanion() {
    }
}
