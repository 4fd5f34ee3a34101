// Stand-in for media3's Format under its renamed name TrackFormat (the members the app reads).
package unnamed;

/** What a track holds; {@link #mimeType} is its sample MIME type. */
public final class TrackFormat {
    public final String mimeType;

    public TrackFormat(String mimeType) {
        this.mimeType = mimeType;
    }
}
