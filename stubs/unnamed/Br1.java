// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration under its minified name.
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The open-helper configuration under its minified name. */
public final class Br1 extends SupportSQLiteOpenHelper.Configuration {
    public Br1(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory,
            boolean allowDataLossOnRecovery) {
        super(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }
}
