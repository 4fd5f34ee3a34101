/*
 * Declares one method that applies a ConfigSource and returns a Configurable.
 */
package unnamed;

public interface Configurable {
    Configurable configure(ConfigSource configuration);
}
