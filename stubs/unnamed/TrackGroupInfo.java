// Stand-in for media3's TrackGroup under its renamed name TrackGroupInfo.
package unnamed;

/** A group of tracks of the same content; {@link #length} is how many. */
public final class TrackGroupInfo {
    public final int length;

    public TrackGroupInfo(int length) {
        this.length = length;
    }
}
