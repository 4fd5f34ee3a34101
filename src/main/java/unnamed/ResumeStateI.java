/*
 * Continuation for ImportCheckpointStore.readCheckpoints. invokeSuspend saves the result in value,
 * ORs Integer.MIN_VALUE into resumeLabel and calls readCheckpoints again with itself.
 */
package unnamed;

import com.dordavan.core.connections.storage.ImportCheckpointStore;

public final class ResumeStateI extends ContinuationImpl2 {

    public final ImportCheckpointStore storage;
    public Object value;
    public int resumeLabel;

    public ResumeStateI(
            ImportCheckpointStore store,
            ContinuationImpl2 continuation
    ) {
        super( continuation );
        this.storage = store;
    }

    @Override
    public final Object invokeSuspend(
            Object obj
    ) {
        this.value = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.storage.readCheckpoints( this );
    }
}
