// Stand-in for kotlin.jvm.internal.markers.KMappedMarker under another renamed name.
package unnamed;

/** Another name of {@link KMappedMarker}. */
public interface CollectionMarker extends KMappedMarker {
}
