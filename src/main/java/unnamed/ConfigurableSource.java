/*
 * Marker interface that adds no members beyond those of Cf0.
 */
package unnamed;

public interface ConfigurableSource
extends Cf0 {
}
