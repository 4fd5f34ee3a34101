package unnamed;

/**
 * The suspended state of SourceStateRepository.findInstance: its step (label), the value it was
 * resumed with, and the arguments it keeps across the suspension.
 */
public final class FindInstanceFrame extends ContinuationImpl {
    public final SourceStateRepository repository;
    public String providerId;
    public String instanceId;
    public BuiltinInstance requested;
    public Object result;
    public int label;

    public FindInstanceFrame(SourceStateRepository repository, kotlin.coroutines.Continuation<?> completion) {
        super(completion);
        this.repository = repository;
    }

    /** Resumes findInstance at its stored step, which reads the arguments from this frame. */
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return repository.findInstance("", "", requested, this);
    }
}
