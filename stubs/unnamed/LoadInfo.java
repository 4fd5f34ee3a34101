// Stand-in for media3's LoadEventInfo under its renamed name LoadInfo.
package unnamed;

/** Where and when a load ran; the app passes it on without reading it. */
public final class LoadInfo {
}
