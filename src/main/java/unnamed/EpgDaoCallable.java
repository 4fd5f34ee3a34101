package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Runs a count query of the progress-removal suppressions ({@link SuppressionDao}) for Room's
 * observed flow and returns the count (0 when there is no row). {@code kind} is the DAO's query
 * number, kept for reports.
 */
public final class EpgDaoCallable implements Callable<Integer> {
    public final SuppressionDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public EpgDaoCallable(SuppressionDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Integer call() {
        return CountCursors.count(DBUtil.query(dao.database, query, false, null));
    }
}
