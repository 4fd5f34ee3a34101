/*
 * Callable that runs one pooled statement of an EpgSourceDao with $url bound as its only argument.
 * $r8$classId chooses customSourcesQuery for 0, savedSourceQuery for 1, and liveSourceQuery for
 * any other value. Each branch takes a statement from the pool with a() and binds $url at index 1.
 * It then runs h between database.c and database.k, calling p on success, and hands the statement
 * back with e. The three branches differ only in which pool they use.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class StatementTask2 implements Callable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ String $url;
    public final /* synthetic */ EpgSourceDao this$0;

    public StatementTask2(int i, EpgSourceDao epgSourceDao, String str) {
        this.$r8$classId = i;
        this.$url = str;
        this.this$0 = epgSourceDao;
    }

    @Override
    public final Object call() {
        switch (this.$r8$classId) {
            case 0: {
                Hf1 statementPool = this.this$0.customSourcesQuery;
                a71 database = this.this$0.database;
                D20 sqlStatementA = statementPool.a();
                sqlStatementA.q(1, this.$url);
                // This outer finally gives the statement back to the pool even when c, h, p or k
                // throws.
                try {
                    database.c();
                    // p runs only after h returns normally. If h throws, p is skipped, but k in
                    // the finally below still runs before the exception leaves.
                    try {
                        sqlStatementA.h();
                        database.p();
                    } finally {
                        database.k();
                    }
                } finally {
                    statementPool.e(sqlStatementA);
                }
                // Every branch returns NW1.a; whatever h returns is discarded.
                return NW1.a;
            }
            case 1: {
                Hf1 statementPool2 = this.this$0.savedSourceQuery;
                a71 database2 = this.this$0.database;
                D20 sqlStatementA2 = statementPool2.a();
                sqlStatementA2.q(1, this.$url);
                try {
                    database2.c();
                    try {
                        sqlStatementA2.h();
                        database2.p();
                    } finally {
                        database2.k();
                    }
                } finally {
                    statementPool2.e(sqlStatementA2);
                }
                return NW1.a;
            }
            default: {
                Hf1 statementPool3 = this.this$0.liveSourceQuery;
                a71 database3 = this.this$0.database;
                D20 sqlStatementA3 = statementPool3.a();
                sqlStatementA3.q(1, this.$url);
                try {
                    database3.c();
                    try {
                        sqlStatementA3.h();
                        database3.p();
                    } finally {
                        database3.k();
                    }
                } finally {
                    statementPool3.e(sqlStatementA3);
                }
                return NW1.a;
            }
        }
    }
}
