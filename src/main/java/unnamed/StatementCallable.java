/*
 * Runs one bound write statement inside a transaction as a Callable. The constructor used decides
 * the path: a non-null owner sends call to callOnSqlSource, otherwise kind picks one of the DAO's
 * five statement pools. Every path acquires a statement, binds two strings to parameters 1 and 2,
 * executes it between beginTransaction and endTransaction, and returns it to the pool it came
 * from.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs one of five pooled update/delete statements of dao, chosen by kind, inside a database
 * transaction.
 *
 * <p>Made with a SqlSource, it runs one pooled two-argument statement inside a transaction instead.
 * Mode 0 uses statementPool and returns NW1.a; every other mode uses countingStatementPool and
 * returns the execute result.
 */
public final class StatementCallable implements Callable
{
  /**
   * Selects pool1 to pool5 of dao. Values 0 to 3 pick the first four pools, and any other value,
   * negatives included, picks pool5.
   */
  public final int kind;
  public final CatalogDao dao;
  /**
   * lowercase and normalized are bound to parameters 1 and 2, in that order, in every kind.
   */
  public final String lowercase;
  public final String normalized;
    /**
     * Fields of the SqlSource form. The CatalogDao form leaves them null or 0, and the SqlSource
     * form leaves dao, lowercase and normalized null.
     */
    public final int mode;
    public final String firstArg;
    public final String secondArg;
    public final SqlSource owner;

  public StatementCallable(CatalogDao catalogDao, String str, String str2, int i)
  {
    this.kind = i;
    this.dao = catalogDao;
    this.lowercase = str;
    this.normalized = str2;
    this.mode = 0;
    this.firstArg = null;
    this.secondArg = null;
    this.owner = null;
  }

    /**
     * owner must be non-null here, since call uses it to pick this path.
     */
    public StatementCallable(SqlSource owner, String firstArg, String secondArg, int mode) {
        this.mode = mode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.owner = owner;
        this.kind = 0;
        this.dao = null;
        this.lowercase = null;
        this.normalized = null;
    }

  @Override
  public final Object call()
  {
    // owner is the only field checked, so an instance built from a SqlSource never reads kind.
    if (this.owner != null)
    {
      return callOnSqlSource();
    }
    switch (kind)
    {
      case 0:
        ConnectionPool connectionPool = this.dao.pool1;
        TransactionScope transactionScope = this.dao.database;
        // The statement goes back to the same pool in the outer finally, so it is released even
        // when beginTransaction or the update throws.
        SqlStatement acquire = connectionPool.acquire();
        acquire.bindString(1, lowercase);
        acquire.bindString(2, normalized);
        try
        {
          transactionScope.beginTransaction();
          // endTransaction sits in its own finally, so the transaction is closed whenever
          // beginTransaction succeeded. setTransactionSuccessful is reached only if
          // executeUpdateDelete returns normally.
          try
          {
            acquire.executeUpdateDelete();
            transactionScope.setTransactionSuccessful();
          }
          finally
          {
            transactionScope.endTransaction();
          }
        }
        finally
        {
          connectionPool.release(acquire);
        }
        // The update count is dropped, and callers get Unit.INSTANCE.
        return Unit.INSTANCE;

      // Cases 1 to 3 and the default repeat case 0 using pool2, pool3, pool4 and pool5. Only the
      // pool differs.
      case 1:
        ConnectionPool connectionPool2 = this.dao.pool2;
        TransactionScope transactionScope2 = this.dao.database;
        SqlStatement acquire2 = connectionPool2.acquire();
        acquire2.bindString(1, lowercase);
        acquire2.bindString(2, normalized);
        try
        {
          transactionScope2.beginTransaction();
          try
          {
            acquire2.executeUpdateDelete();
            transactionScope2.setTransactionSuccessful();
          }
          finally
          {
            transactionScope2.endTransaction();
          }
        }
        finally
        {
          connectionPool2.release(acquire2);
        }
        return Unit.INSTANCE;

      case 2:
        ConnectionPool connectionPool3 = this.dao.pool3;
        TransactionScope transactionScope3 = this.dao.database;
        SqlStatement acquire3 = connectionPool3.acquire();
        acquire3.bindString(1, lowercase);
        acquire3.bindString(2, normalized);
        try
        {
          transactionScope3.beginTransaction();
          try
          {
            acquire3.executeUpdateDelete();
            transactionScope3.setTransactionSuccessful();
          }
          finally
          {
            transactionScope3.endTransaction();
          }
        }
        finally
        {
          connectionPool3.release(acquire3);
        }
        return Unit.INSTANCE;

      case 3:
        ConnectionPool connectionPool4 = this.dao.pool4;
        TransactionScope transactionScope4 = this.dao.database;
        SqlStatement acquire4 = connectionPool4.acquire();
        acquire4.bindString(1, lowercase);
        acquire4.bindString(2, normalized);
        try
        {
          transactionScope4.beginTransaction();
          try
          {
            acquire4.executeUpdateDelete();
            transactionScope4.setTransactionSuccessful();
          }
          finally
          {
            transactionScope4.endTransaction();
          }
        }
        finally
        {
          connectionPool4.release(acquire4);
        }
        return Unit.INSTANCE;

      default:
        ConnectionPool connectionPool5 = this.dao.pool5;
        TransactionScope transactionScope5 = this.dao.database;
        SqlStatement acquire5 = connectionPool5.acquire();
        acquire5.bindString(1, lowercase);
        acquire5.bindString(2, normalized);
        try
        {
          transactionScope5.beginTransaction();
          try
          {
            acquire5.executeUpdateDelete();
            transactionScope5.setTransactionSuccessful();
          }
          finally
          {
            transactionScope5.endTransaction();
          }
        }
        finally
        {
          connectionPool5.release(acquire5);
        }
        return Unit.INSTANCE;

    }
  }

    private Object callOnSqlSource() {
        // Mode 0 is the only value that uses statementPool. Every other mode uses
        // countingStatementPool and returns the execute result.
        switch (this.mode) {
            case 0:
                SqlSource owner = this.owner;
                StatementPool pool = owner.statementPool;
                Database database = owner.database;
                SqlStatement statement = pool.acquire();
                statement.bindString(1, this.firstArg);
                statement.bindString(2, this.secondArg);
                try {
                    database.beginTransaction();
                    try {
                        statement.execute();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }

                    // The return runs after endTransaction and before the outer finally, so the
                    // statement is released after the value is chosen.
                    return NW1.a;
                } finally {
                    pool.release(statement);
                }

            default:
                owner = this.owner;
                pool = owner.countingStatementPool;
                database = owner.database;
                statement = pool.acquire();
                statement.bindString(1, this.firstArg);
                statement.bindString(2, this.secondArg);

                Integer result;
                try {
                    database.beginTransaction();
                    try {
                        // Keeps the Integer from execute. If execute throws, endTransaction still
                        // runs and nothing is returned.
                        result = statement.execute();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }

                    return result;
                } finally {
                    pool.release(statement);
                }
        }
    }
}
