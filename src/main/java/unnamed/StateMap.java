/*
 * Map type that also carries the MappedMarker and ThemeDefaults interfaces, declaring no members
 * of its own.
 */
package unnamed;

import java.util.Map;

public interface StateMap extends Map, MappedMarker, ThemeDefaults {
}
