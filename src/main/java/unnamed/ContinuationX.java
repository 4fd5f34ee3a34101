/*
 * Resume state for ChannelSearchRepository.fetchOnce. u stores the result, sets bit 31 of flags
 * and re-enters fetchOnce with this object, which carries the saved key, slots and repository
 * reference.
 */
package unnamed;

public final class ContinuationX extends wD {
    public int flags;
    public String key;
    public Xw other;
    public Xw pending;
    public ChannelSearchRepository repositoryRef;
    public Object result;
    public TimeSlot slot;

    public final ChannelSearchRepository repository;

    public ContinuationX(ChannelSearchRepository repository, wD continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return repository.fetchOnce(null, this);
    }
}
