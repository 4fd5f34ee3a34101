/*
 * Performs one insert through the channel DAO's pooled statement and returns whatever
 * executeInsert yields. The constructor captures every column value. call() binds them by position
 * from 1 to 14, writes SQL NULL for absent optional values, runs the insert inside a database
 * transaction and then hands the statement back to the pool.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class InsertReturningIdCallable implements Callable {

    public final ChannelDao dao;
    public final String providerId;
    public final String instanceId;
    public final String title;
    public final String logoUrl;
    public final String groupTitle;
    public final String epgId;
    public final String streamUrl;
    public final Integer number;
    public final boolean adult;
    public final long updatedAt;
    public final String itemId;
    public final String kind;
    public final String extra;

    public InsertReturningIdCallable(ChannelDao channelDao, String providerId, String instanceId, String title, String logoUrl, String groupTitle, String epgId, String streamUrl, Integer number, boolean adult, long updatedAt, String itemId, String kind, String extra) {
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.title = title;
        this.logoUrl = logoUrl;
        this.groupTitle = groupTitle;
        this.epgId = epgId;
        this.streamUrl = streamUrl;
        this.number = number;
        this.adult = adult;
        this.updatedAt = updatedAt;
        this.itemId = itemId;
        this.kind = kind;
        this.extra = extra;
        this.dao = channelDao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Long numValueOf;
        ChannelDao channelDao = this.dao;
        Database database = channelDao.database;
        StatementPool statementPool = channelDao.statementFactory;
        SqlStatement statementAcquire = statementPool.acquire();
        // providerId, instanceId, itemId and kind are bound with bindString directly, without the
        // null branch the optional columns get.
        statementAcquire.bindString(1, this.providerId);
        statementAcquire.bindString(2, this.instanceId);
        String str = this.title;
        if (str == null) {
            statementAcquire.bindNull(3);
        } else {
            statementAcquire.bindString(3, str);
        }
        String str2 = this.logoUrl;
        if (str2 == null) {
            statementAcquire.bindNull(4);
        } else {
            statementAcquire.bindString(4, str2);
        }
        String str3 = this.groupTitle;
        if (str3 == null) {
            statementAcquire.bindNull(5);
        } else {
            statementAcquire.bindString(5, str3);
        }
        String str4 = this.epgId;
        if (str4 == null) {
            statementAcquire.bindNull(6);
        } else {
            statementAcquire.bindString(6, str4);
        }
        String str5 = this.streamUrl;
        if (str5 == null) {
            statementAcquire.bindNull(7);
        } else {
            statementAcquire.bindString(7, str5);
        }
        Integer num = this.number;
        if (num == null) {
            statementAcquire.bindNull(8);
        } else {
            // The Integer is widened to long; a null number becomes SQL NULL rather than 0.
            statementAcquire.bindLong(8, num.intValue());
        }
        // The boolean is stored as 1 or 0, and slot 10 always receives the constant 1.
        statementAcquire.bindLong(9, (long) (this.adult ? 1 : 0));
        statementAcquire.bindLong(10, 1L);
        statementAcquire.bindLong(11, this.updatedAt);
        statementAcquire.bindString(12, this.itemId);
        statementAcquire.bindString(13, this.kind);
        String str6 = this.extra;
        if (str6 == null) {
            statementAcquire.bindNull(14);
        } else {
            statementAcquire.bindString(14, str6);
        }
        // All parameters are bound before the transaction begins, so the transaction covers only
        // the insert itself.
        try {
            database.beginTransaction();
            try {
                numValueOf = statementAcquire.executeInsert();
                // setTransactionSuccessful is reached only when executeInsert returns normally; if
                // it throws, endTransaction still runs in the finally, without the success mark.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // The outer finally returns the statement to the pool whether the transaction
            // completed or threw.
            statementPool.release(statementAcquire);
        }
        return numValueOf;
    }
}
