/*
 * Declares no members; it only narrows Marker into a separate named type.
 */
package unnamed;

public interface ContentMarker extends Marker {
}
