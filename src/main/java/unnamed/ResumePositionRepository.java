/*
 * Exposes stored rows as a flow. The dao is cast to SourceStoreImpl, its row flow is wrapped in
 * FlowTransform, and the result is handed to CoroutineLauncher.createFlow.
 */
package unnamed;

public final class ResumePositionRepository {

    public final Constants2 dao;

    public ResumePositionRepository(Constants2 dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    public final kotlinx.coroutines.flow.Flow observeResumePositions() {
        RowFlow rows = ((SourceStoreImpl) this.dao).observeRows();
        return CoroutineLauncher.createFlow(new FlowTransform(rows, 18, this));
    }
}
