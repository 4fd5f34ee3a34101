// Stand-in for media3's DefaultTrackSelector.TextTrackInfo under its renamed name TextTrackCandidate.
package unnamed;

/** One text track that a selection may pick: where it is, the preferences and how well it is supported. */
public final class TextTrackCandidate {
    public final int rendererIndex;
    public final TrackGroupInfo group;
    public final int trackIndex;
    public final SelectionParameters parameters;
    public final int formatSupport;

    public TextTrackCandidate(int rendererIndex, TrackGroupInfo group, int trackIndex, SelectionParameters parameters, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
    }
}
