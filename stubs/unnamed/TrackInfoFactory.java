// Stand-in for media3's DefaultTrackSelector.TrackInfo.Factory under its renamed name TrackInfoFactory.
package unnamed;

/** Makes the selection candidates of one track group for one renderer. */
public interface TrackInfoFactory {
    ReadOnlyList create(int rendererIndex, TrackGroupInfo group, int[] formatSupport);
}
