package unnamed;

/**
 * The companion of {@link Config}, the version bounds that a licence token may carry. Reading a
 * bound from a token's payload is {@link ConfigCompanion#read}.
 */
public class ConfigValues {
    public static final ConfigValues INSTANCE = new ConfigValues();

    protected ConfigValues() {
    }
}
