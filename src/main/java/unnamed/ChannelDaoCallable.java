package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Runs a count query of the remote watched items ({@link DayCompleteDao}) for Room's observed
 * flow and returns the count (0 when there is no row). The query stays bound: the flow runs it
 * again each time the table changes. {@code kind} is the DAO's query number, kept for reports.
 */
public final class ChannelDaoCallable implements Callable<Integer> {
    public final DayCompleteDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public ChannelDaoCallable(DayCompleteDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Integer call() {
        return CountCursors.count(DBUtil.query(dao.database, query, false, null));
    }
}
