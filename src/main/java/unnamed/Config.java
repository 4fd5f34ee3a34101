/*
 * Exposes the shared ConfigValues singleton as the static constant Companion.
 */
package unnamed;

public interface Config {
    public static final ConfigValues Companion = ConfigValues.INSTANCE;
}
