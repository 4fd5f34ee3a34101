package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Builds two paths under the app's no-backup files directory: an "updates" directory and an
 * "updater-install-record" file. Constructing them creates nothing on disk.
 */
public final class UpdateStorage {
   public final File installRecordFile;
   public final File updatesDir;

   public UpdateStorage(Context context) {
      Cd0.A(context, "context");
      this.updatesDir = new File(context.getNoBackupFilesDir(), "updates");
      this.installRecordFile = new File(context.getNoBackupFilesDir(), "updater-install-record");
   }
}
