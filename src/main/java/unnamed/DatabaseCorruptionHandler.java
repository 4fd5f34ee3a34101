/*
 * Handles SQLite corruption reports. It wraps the database with the pK helper and hands database
 * file paths to wA1.p. When the database is already closed, only its own path is passed. Otherwise
 * the wrapper is closed first, and then every attached database's path is passed, or the main path
 * if the attached list could not be read.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {
    public final wA1 callback;
    public final pK openHelper;

    public DatabaseCorruptionHandler(wA1 callback, pK openHelper) {
        this.callback = callback;
        this.openHelper = openHelper;
    }

    @Override
    public final void onCorruption(SQLiteDatabase dbObj) {
        // Verifies that the callback field is non-null before anything else runs.
        Cd0.A(this.callback, "$callback");
        pK openHelper = this.openHelper;
        int state = A20.s;
        Cd0.z(dbObj, "dbObj");
        x20 wrapped = l62.U(openHelper, dbObj);
        SQLiteDatabase database = wrapped.l;
        // A closed database cannot list its attached databases, so only its own path is used.
        if (!database.isOpen()) {
            String path = database.getPath();
            if (path != null) {
                wA1.p(path);
                return;
            }
            return;
        }
        List attachedDbs = null;
        try {
            try {
                // A SQLiteException here is swallowed and leaves attachedDbs null, which sends the
                // finally block to the main-path fallback.
                attachedDbs = database.getAttachedDbs();
            } catch (SQLiteException ignored) {
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Close failures are ignored, and the finally block runs whether or not close
                // succeeds.
                wrapped.close();
            } catch (IOException ignored) {
            }
        } finally {
            if (attachedDbs != null) {
                Iterator it = attachedDbs.iterator();
                while (it.hasNext()) {
                    // Each element from getAttachedDbs is a Pair whose second part is that
                    // database's file path.
                    Object second = ((Pair) it.next()).second;
                    Cd0.z(second, "p.second");
                    wA1.p((String) second);
                }
            } else {
                // A null path is skipped silently in both branches.
                String path = database.getPath();
                if (path != null) {
                    wA1.p(path);
                }
            }
        }
    }
}
