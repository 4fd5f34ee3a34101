/*
 * Writes one row through a statement borrowed from the DAO's pool. It binds type and the three
 * strings to parameters 1 to 4, calls h on the statement between database.c() and database.p(),
 * and returns NW1.a.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class InsertRecordTask implements Callable {
   public final int type;
   public final String key;
   public final String value;
   public final String label;
   public final EpgSourceDao dao;

   public InsertRecordTask(EpgSourceDao dao, int type, String key, String value, String label) {
      this.type = type;
      this.key = key;
      this.value = value;
      this.label = label;
      this.dao = dao;
   }

   @Override
   public final Object call() {
      EpgSourceDao dao = this.dao;
      Hf1 statementPool = dao.statementPool;
      a71 database = dao.database;
      D20 statement = statementPool.a();
      statement.b0(1, this.type);
      statement.q(2, this.key);
      statement.q(3, this.value);
      statement.q(4, this.label);

      try {
         database.c();
         try {
            statement.h();
            database.p();
         } finally {
            // database.k() runs even when h or p throws. The outer finally then returns the
            // statement to the pool, and the exception still reaches the caller.
            database.k();
         }
      } finally {
         // the statement always goes back to the pool
         statementPool.e(statement);
      }

      return NW1.a;
   }
}
