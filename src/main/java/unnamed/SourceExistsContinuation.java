/*
 * Keeps two ids and a view model for SourcesViewModel.checkSourceExists across a suspension. On
 * resume it records the result, flags itself and calls the static checkSourceExists with the
 * stored source, null ids and itself.
 */
package unnamed;

public final class SourceExistsContinuation extends ContinuationImpl {
    public SourcesViewModel owner;
    public int stateFlags;
    public Object result;
    public String primaryId;
    public String secondaryId;
    public final SourcesViewModel source;

    public SourceExistsContinuation(SourcesViewModel sourcesViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.source = sourcesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.stateFlags |= Integer.MIN_VALUE;
        return SourcesViewModel.checkSourceExists(this.source, null, null, this);
    }
}
