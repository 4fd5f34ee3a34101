/*
 * Suspend frame for SyncCoordinator.publishRecord. A coordinator slot and seven object slots keep
 * locals across suspension. Resuming stores the result, sets the sign bit of label and re-enters
 * publishRecord with seven nulls and this frame.
 */
package unnamed;

public final class PublishRecordState extends wD {

    public final SyncCoordinator owner;
    public SyncCoordinator spilledCoordinator;
    public Object spilled0;
    public Object spilled1;
    public Object spilled2;
    public Object spilled3;
    public Object spilled4;
    public Object spilled5;
    public Object spilled6;
    public Object result;
    public int label;

    public PublishRecordState(SyncCoordinator syncCoordinator, wD completion) {
        super(completion);
        this.owner = syncCoordinator;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.publishRecord(null, null, null, null, null, null, null, this);
    }
}
