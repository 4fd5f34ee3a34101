/*
 * Singleton that returns the platform's no-backup files directory for a context, with Kotlin null
 * checks on both the context passed in and the directory returned.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class CacheDirProvider {
    public static final CacheDirProvider INSTANCE = new CacheDirProvider();

    public final File getNoBackupDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File noBackupFilesDir = context.getNoBackupFilesDir();
        Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
        return noBackupFilesDir;
    }
}
