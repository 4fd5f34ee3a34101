/*
 * Coroutine block that clears a loading flag and scrolls to a page, but only when loading is true
 * and isDismissed is false. g makes a fresh copy through s with the given continuation and runs u
 * on that copy. s copies every captured field into the new job, so each run uses the same captured
 * scope, items and page count.
 */
package unnamed;

import java.util.List;

public final class SyncPageJob extends Or1 implements Z20 {

        public final tE scope;
        public final List items;
        public final int pageCount;
        public final OG0 isLoading;
        public final OG0 isDismissed;

        public SyncPageJob(int pageCount, OG0 isLoading, OG0 isDismissed, tE scope, List list, uD cont) {
            super(2, cont);
            this.pageCount = pageCount;
            this.isLoading = isLoading;
            this.isDismissed = isDismissed;
            this.scope = scope;
            this.items = list;
        }

        @Override
        public final Object g(Object o, Object o2) {
            tE coroutineScope = (tE) o;
            // The scope passed in is only cast here, because s ignores its second argument and the
            // copy keeps this job's captured scope.
            SyncPageJob syncPageJob = (SyncPageJob) s((uD) o2, coroutineScope);
            NW1 unit = NW1.a;
            syncPageJob.u(unit);
            return unit;
        }

        @Override
        public final uD s(uD continuation, Object obj) {
            tE coroutineScope = this.scope;
            List list = this.items;
            return new SyncPageJob(this.pageCount, this.isLoading, this.isDismissed, coroutineScope, list, continuation);
        }

        @Override
        public final Object u(Object obj) {
            bj0.A(obj);
            final OG0 loadingState = this.isLoading;
            final ConnectorStatCell connectorStatCell = ConnectionUiKt.importedEntry;
            // Both conditions must hold. For example, with loading true and dismissed true, u
            // returns without changing either flag.
            if ((Boolean) loadingState.getValue()) {
                if (!((Boolean) this.isDismissed.getValue()).booleanValue()) {
                    // Loading is cleared before scrolling, so a later run of the same job finds
                    // loading false and does nothing.
                    this.isLoading.setValue(Boolean.FALSE);
                    int i = this.pageCount;
                    tE coroutineScope = this.scope;
                    List list = this.items;
                    ConnectionUiKt.scrollTo(coroutineScope, list, i);
                    return NW1.a;
                }
            }
            return NW1.a;
        }
    }
