// Stand-in for media3's AnalyticsListener.EventTime under its renamed name Message2.
package unnamed;

/** When and where in the playback an analytics event happened; the app passes it on without reading it. */
public final class Message2 {
}
