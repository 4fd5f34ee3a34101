// Stand-in for the image library's ImageLoader interface under its renamed name LoaderHandle.
package unnamed;

/** An image loader as fetcher factories receive it; R90 is its minified name, {@link ImageLoader} the stand-in's one. */
public interface LoaderHandle extends R90 {
}
