// Stand-in for media3's DefaultTrackSelector.Parameters under its renamed name SelectionParameters.
package unnamed;

/** The user's track selection preferences; the device stand-in reads none of them. */
public final class SelectionParameters {
}
