/*
 * Suspension state for MdbListCredentials.exchangeToken. The L$ fields and the long J$0 keep its
 * locals, including a stored connection and a snapshot, alive between resumptions.
 */
package unnamed;

import com.dordavan.core.connections.storage.StoredMdbListConnection;

public final class ConnectionSyncState extends ContinuationImpl2 {
    public MdbListCredentials L$0;
    public Object L$1;
    public Object L$2;
    public SyncSnapshot L$3;
    public StoredMdbListConnection L$4;
    public long J$0;
    public Object result;
    public int label;
    public final MdbListCredentials this$0;

    public ConnectionSyncState(MdbListCredentials credentials, ContinuationImpl2 completion) {
        super(completion);
        this.this$0 = credentials;
    }

    @Override
    public final Object invokeSuspend(Object response) {
        this.result = response;
        // The sign bit on label flags a resumption; exchangeToken then takes its data from this
        // object, not from the null and zero arguments.
        this.label = this.label | Integer.MIN_VALUE;
        return this.this$0.exchangeToken(null, 0L, this);
    }
}
