// Stand-in for kotlin.jvm.internal.markers.KMappedMarker under its minified name.
package unnamed;

/** The minified name of {@link KMappedMarker}. */
public interface Cf0 extends KMappedMarker {
}
