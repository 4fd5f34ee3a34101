/*
 * Mutable holder for a track's title, artist, album, genre and duration in milliseconds.
 */
package unnamed;

public final class TrackMetadata {
    public static final TrackMetadataCompanion Companion = new TrackMetadataCompanion();
    public String album;
    public String artist;
    public long durationMillis;
    public String genre;
    public String title;
}
