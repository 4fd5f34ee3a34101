// Stand-in for kotlin.jvm.internal.markers.KMappedMarker under its renamed name.
package unnamed;

/** Marks a Java collection type that Kotlin maps to its read-only collection interfaces. */
public interface KMappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
