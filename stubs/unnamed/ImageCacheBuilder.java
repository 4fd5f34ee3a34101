// Stand-in for the image loader's disk-cache builder (fields as the application sets them).
package unnamed;

import java.io.File;

/**
 * Settings of the image loader's disk cache: the directory, and a size cap either as a fraction
 * of the directory's volume or, when the fraction is 0, as a fixed number of bytes.
 */
public class ImageCacheBuilder {
    public okio.Path directory;
    public double maxSizeFraction = 0.02;
    public long maxBytes = 250L * 1024 * 1024;

    public ImageCacheBuilder() {
    }

    public ImageDiskCache build() {
        if (directory == null) {
            throw new IllegalStateException("directory == null");
        }
        File file = directory.toFile();
        long limit = maxBytes;
        if (maxSizeFraction > 0) {
            File volume = file.exists() ? file : file.getAbsoluteFile().getParentFile();
            long total = volume != null ? volume.getTotalSpace() : 0;
            limit = total > 0 ? (long) (total * maxSizeFraction) : maxBytes;
        }
        return new ImageDiskCache(file, limit);
    }
}
