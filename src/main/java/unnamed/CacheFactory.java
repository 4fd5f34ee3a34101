/*
 * Creates a new cache object on each get call, picking the builder by kind and using the
 * application as its Context. For the disk cache, a relative name is turned into a file under the
 * cache directory by a root-length check. A root length of zero means the path is relative and
 * gets the directory prepended.
 */
package unnamed;

import android.content.Context;

import com.dordavan.tv.DordavanTvApplication;

import java.io.File;

/**
 * Builds the image caches: kind 0 the in-memory one (a quarter of the available memory),
 * any other kind the 100 MB disk one in "image_cache" under the cache directory.
 */
public final class CacheFactory implements Clock2 {

    public final int kind;
    public final DordavanTvApplication application;

    public CacheFactory(DordavanTvApplication application, int kind) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object get() {
        Context context = this.application;
        switch (this.kind) {
            case 0:
                CoroutineOwner builder = new CoroutineOwner(24);
                builder.configure(0.25, context);
                return builder.build();
            default:
                ImageCacheBuilder builder2 = new ImageCacheBuilder();
                String separator = FilePaths.SEPARATOR;
                File cacheDir = context.getCacheDir();
                File file = new File("image_cache");
                // Resolve the relative name against the cache directory unless it is already rooted.
                String path = file.getPath();
                char separatorChar = File.separatorChar;
                // "image_cache" has no separator and does not end with ':', so first is -1,
                // rootLength becomes 0 and the name is joined to the cache directory.
                int first = StringSearch.indexOf(path, separatorChar, 0, false, 4);
                int rootLength;
                if (first == 0) {
                    // A path starting with two separators keeps its root through the third
                    // separator, or the whole path if there is no third one; a single leading
                    // separator is a root of length 1.
                    if (path.length() > 1 && path.charAt(1) == separatorChar) {
                        int second = StringSearch.indexOf(path, separatorChar, 2, false, 4);
                        if (second >= 0) {
                            int third = StringSearch.indexOf(path, separatorChar, second + 1, false, 4);
                            rootLength = third >= 0 ? third + 1 : path.length();
                        } else {
                            rootLength = 1;
                        }
                    } else {
                        rootLength = 1;
                    }
                } else {
                    // A separator right after ':' ends the root there, so a separator at index 2
                    // gives 3; a separator-free path ending in ':' is all root.
                    rootLength = first > 0 && path.charAt(first - 1) == ':' ? first + 1
                            : first == -1 && StringSearch.endsWith(path, ':') ? path.length() : 0;
                }
                if (rootLength <= 0) {
                    String base = cacheDir.toString();
                    // Adds a separator only when the base is non-empty and does not already end
                    // with one, so "/x/cache" becomes "/x/cache/image_cache" with no doubled
                    // separator.
                    file = base.length() != 0 && !StringSearch.endsWith(base, separatorChar)
                            ? new File(base + separatorChar + file) : new File(base + file);
                }
                builder2.directory = PlexTranscodeResolver.fromFile(file);
                builder2.maxSizeFraction = 0.0d;
                // 104857600 bytes is 100 × 1024 × 1024, set after the fraction is zeroed.
                builder2.maxBytes = 104857600L;
                return builder2.build();
        }
    }
}
