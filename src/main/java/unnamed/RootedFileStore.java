/*
 * Base for stores anchored at a non-null root File, with subclasses supplying getFile.
 */
package unnamed;

import java.io.File;

public abstract class RootedFileStore {
    public final File root;

    public RootedFileStore(File root2) {
        Intrinsics.checkNotNullParameter(root2, "root");
        this.root = root2;
    }

    public abstract File getFile();
}
