package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.dordavan.core.entitlement.integrity.EnvBridge;

import java.io.File;

/**
 * Where the signer check's native library lives: the app's native library directory and the file
 * name the system gives the library there. The verifier keeps one for its check and one for the
 * loader that explains a failed load.
 */
public final class EntryStore {
    public final Context context;

    /**
     * The byte is the marker of the constructor that callers use (they pass 0); it selects nothing.
     */
    public EntryStore(Context context, byte marker) {
        this.context = context;
    }

    /** The directory the installer unpacked the app's native libraries to, or null if none is known. */
    public final File nativeLibraryDirectory() {
        ApplicationInfo info = context.getApplicationInfo();
        if (info == null || info.nativeLibraryDir == null) {
            return null;
        }
        return new File(info.nativeLibraryDir);
    }

    /** The check's library file, as System.loadLibrary would look for it, or null if no directory is known. */
    public final File libraryFile() {
        File directory = nativeLibraryDirectory();
        if (directory == null) {
            return null;
        }
        return new File(directory, System.mapLibraryName(EnvBridge.LIBRARY_NAME));
    }
}
