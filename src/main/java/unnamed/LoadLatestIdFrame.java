package unnamed;

/**
 * The suspended state of SourceStateRepository.loadLatestId: its step (label), the value it was
 * resumed with, and the repository it reads the generation through.
 */
public final class LoadLatestIdFrame extends ContinuationImpl {
    public final SourceStateRepository repository;
    public SourceStateRepository owner;
    public Object result;
    public int label;

    public LoadLatestIdFrame(SourceStateRepository repository, kotlin.coroutines.Continuation<?> completion) {
        super(completion);
        this.repository = repository;
    }

    /** Resumes loadLatestId at its stored step; the ids are read only at the first step. */
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return repository.loadLatestId("", "", this);
    }
}
