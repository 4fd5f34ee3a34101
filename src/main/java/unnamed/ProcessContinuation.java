/*
 * Keeps a label for SavedSourceRepository.getSavedSourcesForProvider between calls. u stores the
 * resumed value, sets label's sign bit, and calls that method again with null and this frame.
 */
package unnamed;

public final class ProcessContinuation extends wD {

    public final SavedSourceRepository repository;
    public int label;
    public Object result;

    public ProcessContinuation(SavedSourceRepository savedSourceRepository, wD continuation) {
        super(continuation);
        this.repository = savedSourceRepository;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getSavedSourcesForProvider(null, this);
    }
}
