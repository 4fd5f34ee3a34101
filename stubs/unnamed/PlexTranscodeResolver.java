// Stand-in for a merged class under its renamed name PlexTranscodeResolver; here only its okio Path faces (Path.Companion's get).
package unnamed;

import java.io.File;

/**
 * R8 merged several classes into PlexTranscodeResolver (the Plex decision client, the sharing
 * modes, okio's Path companion ...). This file holds the okio faces: a file or a string as an
 * okio Path. The other faces belong with their callers.
 */
public class PlexTranscodeResolver {
    /** file.toOkioPath(): the file's path as an okio Path, normalized. */
    public static okio.Path fromFile(File file) {
        return okio.Path.get(file);
    }
}
