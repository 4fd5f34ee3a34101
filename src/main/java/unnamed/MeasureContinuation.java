/*
 * Suspend frame for ConnectionsRepository.lookupEpisodeId. Its spill fields keep locals across a
 * suspension. Resuming stores the result, sets label's sign bit and re-enters lookupEpisodeId with
 * null, 0, 0 and this frame.
 */
package unnamed;

public final class MeasureContinuation extends wD {

    public final ConnectionsRepository owner;
    public Object spilled0;
    public Object spilled1;
    public ContinuationState5 spilledState;
    public int spilledInt0;
    public int spilledInt1;
    public Object result;
    public int label;

    public MeasureContinuation(ConnectionsRepository connectionsRepository, wD completion) {
        super(completion);
        this.owner = connectionsRepository;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.lookupEpisodeId(null, 0, 0, this);
    }
}
