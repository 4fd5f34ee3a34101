package unnamed;

/**
 * What starting playback of a title settled on: one stream to play ({@link PlaySelection}) or a
 * list for the user to choose from ({@link ListPicker}).
 */
public interface Picker {
}
