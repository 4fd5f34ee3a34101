/*
 * Continuation for the suspending removeSourceKey on an EpgSourceRepository; its fields hold state
 * across a suspension point.
 */
package unnamed;

public final class GuideContinuation extends ContinuationImpl2 {
    public EpgSourceRepository savedRepository;
    public String key;
    public String value;
    public String name;
    public Object result;
    public int label;
    public final EpgSourceRepository repository;

    public GuideContinuation(EpgSourceRepository epgSourceRepository, ContinuationImpl2 continuation) {
        super(continuation);
        this.repository = epgSourceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resumption it stores the result, sets the top bit of label, and re-enters
        // removeSourceKey with null arguments and this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.removeSourceKey(null, null, this);
    }
}
