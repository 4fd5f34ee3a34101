/*
 * Mutable holder pairing a media track with its enabled and selected flags.
 */
package unnamed;

public final class TrackState {
    public MediaTrack track;
    public boolean isEnabled;
    public boolean isSelected;
}
