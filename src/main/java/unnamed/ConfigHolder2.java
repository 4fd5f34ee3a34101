/*
 * Holds one ConfigDefaults instance, created at class load, as Companion.
 */
package unnamed;

public abstract class ConfigHolder2 {
    public static final ConfigDefaults Companion = new ConfigDefaults();
}
