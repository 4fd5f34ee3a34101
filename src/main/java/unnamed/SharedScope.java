/*
 * Marker type that adds no members to Modifier4.
 */
package unnamed;

public interface SharedScope extends Modifier4 {
}
