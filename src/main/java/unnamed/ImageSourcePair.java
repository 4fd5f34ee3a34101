/*
 * Holds an image input together with the media source it is paired with; it has no logic of its
 * own.
 */
package unnamed;

public final class ImageSourcePair {

    public final ImageInput source;

    public final MediaSource options;

    public ImageSourcePair(ImageInput source, MediaSource options) {
        this.source = source;
        this.options = options;
    }
}
