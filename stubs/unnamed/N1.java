// Stand-in for a compiler-made lambda group under the minified name N1; only kind 20 (the image loader's default disk cache) is here.
package unnamed;

import java.io.File;

/**
 * Functions of no arguments the compiler grouped under one class; the int picks which one. Kind
 * 20 makes the image loader's disk cache when its builder was given none: 100 MB in "image_cache"
 * under the temporary directory (the builder has no context to find the app's cache directory).
 */
public class N1 implements Clock2 {
    public final int kind;

    public N1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 20:
                return new ImageDiskCache(new File(System.getProperty("java.io.tmpdir"), "image_cache"), 100L * 1024 * 1024);
            default:
                throw new IllegalStateException("N1 kind " + kind + " is not written");
        }
    }
}
