/*
 * Executes one pooled statement from the DAO, binding lastSoftRefresh at index 1 and id at index
 * 2, between db.c and db.k.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SaveRowCallable implements Callable {
    public final int $lastSoftRefresh$inlined;
    public final String $id$inlined;
    public final EpgSourceDao this$0;

    public SaveRowCallable(int lastSoftRefresh, EpgSourceDao dao, String id) {
        this.$lastSoftRefresh$inlined = lastSoftRefresh;
        this.$id$inlined = id;
        this.this$0 = dao;
    }

    @Override
    public final Object call() {
        EpgSourceDao dao = this.this$0;
        Hf1 pool = dao.__statementPool;
        a71 db = dao.__db;
        D20 acquire = pool.a();
        acquire.b0(1, this.$lastSoftRefresh$inlined);
        acquire.q(2, this.$id$inlined);
        // pool.e gets the statement back even if anything throws, and db.k runs in the inner
        // finally even when h or p fails, so db.p is reached only after h returns normally.
        try {
            db.c();
            try {
                acquire.h();
                db.p();
            } finally {
                db.k();
            }
        } finally {
            pool.e(acquire);
        }
        return NW1.a;
    }
}
