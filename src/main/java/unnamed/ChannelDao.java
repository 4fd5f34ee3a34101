/*
 * Answers whether a channel row exists for a source key. It obtains a pooled two-parameter EXISTS
 * query, binds the key to slot 1, and hands the query, a cancellation signal and a QueryCallable
 * to RoomCoroutines.execute on the DAO's database and the caller's continuation.
 */
package unnamed;

import android.os.CancellationSignal;

import com.dordavan.core.database.DordavanDatabase_Impl;

import java.util.TreeMap;

public final class ChannelDao
{
  public final DordavanDatabase_Impl database;
  public final DeleteStatementSource statementFactory;

  public ChannelDao(DordavanDatabase_Impl database3)
  {
    this.database = database3;
    this.statementFactory = new DeleteStatementSource(database3, 14);
  }

  public final Object existsChannel(long sourceKey, Continuation2 completion)
  {
    TreeMap queryPool = QueryStatement.pool;
    QueryStatement statement = AppHelpers.obtainPooledQuery(2, "SELECT EXISTS(SELECT 1 FROM channel WHERE source_key = ? AND name_form != ?)");
    statement.bindLong(1, sourceKey);
    CancellationSignal cancellationSignal = StringUtils.createSignal(statement, 2, 1);
    return RoomCoroutines.execute(this.database, cancellationSignal, new QueryCallable(this, statement, 2), completion);
  }
}
