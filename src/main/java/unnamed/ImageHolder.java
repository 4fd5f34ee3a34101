/*
 * Holds a fixed image loader and two volatile image fields that start out null.
 */
package unnamed;

public final class ImageHolder {
    public volatile ImageTarget fallbackImage;

    public volatile ImageState primaryImage;

    public final ImageLoader source;

    public ImageHolder(ImageLoader imageLoader) {
        this.source = imageLoader;
    }
}
