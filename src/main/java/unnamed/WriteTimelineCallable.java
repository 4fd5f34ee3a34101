/*
 * Callable that writes one timeline row through EpgDao's pooled statement. It binds rating key,
 * start, end and provider instance id to parameters 1 to 4. It then executes the statement between
 * database.c() and database.k(), calling p() only after execution succeeds, and returns unit.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WriteTimelineCallable implements Callable {
    public final String ratingKey;
    public final long startUtcMs;
    public final long endUtcMs;
    public final String providerInstanceId;
    public final EpgDao dao;

    public WriteTimelineCallable(EpgDao epgDao, String str, long j, long j2, String str2) {
        this.ratingKey = str;
        this.startUtcMs = j;
        this.endUtcMs = j2;
        this.providerInstanceId = str2;
        this.dao = epgDao;
    }

    @Override
    public final Object call() {
        EpgDao epgDao = this.dao;
        Hf1 statementPool = epgDao.writeTimelineStatement;
        a71 database = epgDao.db;
        // The statement is taken from the pool and must be handed back through e, which the outer
        // finally does.
        D20 stmt = statementPool.a();
        stmt.q(1, this.ratingKey);
        stmt.b0(2, this.startUtcMs);
        stmt.b0(3, this.endUtcMs);
        stmt.q(4, this.providerInstanceId);
        try {
            database.c();
            try {
                stmt.c();
                database.p();
            } finally {
                database.k();
            }
        } finally {
            // The statement returns to the pool even if binding's follow-up steps or the database
            // calls throw.
            statementPool.e(stmt);
        }
        return NW1.a;
    }
}
