// Stand-in for the file-path constants under the renamed name FilePaths (okio's Path.DIRECTORY_SEPARATOR).
package unnamed;

import java.io.File;

/** The file system's name separator, as a string. */
public final class FilePaths {
    public static final String SEPARATOR = File.separator;

    private FilePaths() {
    }
}
