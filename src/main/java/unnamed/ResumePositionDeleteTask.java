/*
 * A Callable that deletes resume_position rows whose series_key is in the given list, as one
 * statement inside a transaction. Kind 0 deletes every matching row, and any other kind deletes
 * only rows with completed = 0. Each branch builds an IN clause with one placeholder per key,
 * compiles it, binds the keys, and executes inside beginTransaction/endTransaction. It closes the
 * statement in the finally block and returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.dordavan.core.database.DordavanDatabase_Impl;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class ResumePositionDeleteTask implements Callable {
    /**
     * Zero selects the unconditional delete. Every other value selects the branch that keeps
     * completed rows.
     */
    public final int kind;
    public final List seriesKeys;
    public final ResumePositionDaoImpl dao;

    public ResumePositionDeleteTask(ResumePositionDaoImpl resumePositionDaoImpl, List list, int i) {
        this.kind = i;
        this.seriesKeys = list;
        this.dao = resumePositionDaoImpl;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                StringBuilder sb = HashUtils.startBuilder("DELETE FROM resume_position WHERE series_key IN (");
                List list = seriesKeys;
                // The placeholder count must equal the list size, because each element is bound
                // below.
                PopupHandles.appendPlaceholders(list.size(), sb);
                sb.append(")");
                String sb2 = sb.toString();
                ResumePositionDaoImpl resumePositionDaoImpl = dao;
                SupportSQLiteStatement compileStatement = resumePositionDaoImpl.database.compileStatement(sb2);
                Iterator it2 = list.iterator();
                // SQLite parameter indexes are 1-based, so keys [a, b] are bound at 1 and 2. Each
                // element must be a String, or the cast throws ClassCastException.
                int i = 1;
                while (it2.hasNext()) {
                    compileStatement.bindString(i, (String) it2.next());
                    i++;
                }
                DordavanDatabase_Impl database = resumePositionDaoImpl.database;
                // If execute throws, setTransactionSuccessful is skipped and endTransaction rolls
                // the delete back. The statement is closed in either case.
                database.beginTransaction();
                try {
                    compileStatement.execute();
                    database.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    database.endTransaction();
                    // The statement is closed after the transaction ends. An IOException from
                    // close is swallowed, so it cannot replace the return value or an exception
                    // already thrown.
                    try {
                        compileStatement.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            default: {
                // same as above, but keeps positions of completed items
                StringBuilder sb3 = HashUtils.startBuilder("DELETE FROM resume_position WHERE completed = 0 AND series_key IN (");
                List list2 = seriesKeys;
                PopupHandles.appendPlaceholders(list2.size(), sb3);
                sb3.append(")");
                String sb4 = sb3.toString();
                ResumePositionDaoImpl resumePositionDaoImpl2 = dao;
                SupportSQLiteStatement compileStatement2 = resumePositionDaoImpl2.database.compileStatement(sb4);
                Iterator it3 = list2.iterator();
                int i2 = 1;
                while (it3.hasNext()) {
                    compileStatement2.bindString(i2, (String) it3.next());
                    i2++;
                }
                DordavanDatabase_Impl database2 = resumePositionDaoImpl2.database;
                database2.beginTransaction();
                try {
                    compileStatement2.execute();
                    database2.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    database2.endTransaction();
                    try {
                        compileStatement2.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }
}
