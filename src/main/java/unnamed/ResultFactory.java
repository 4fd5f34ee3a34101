/*
 * Builds a ResultFetcher from a data object, an ImageRequestConfig and a LoaderHandle.
 */
package unnamed;

public interface ResultFactory {
    ResultFetcher create(Object data, ImageRequestConfig config, LoaderHandle options);
}
