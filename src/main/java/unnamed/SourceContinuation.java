/*
 * Continuation for SourcesViewModel.loadInstanceSources: resuming stores the result, sets the sign
 * bit of label, and calls that method again with this object and null arguments.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

public final class SourceContinuation extends ContinuationImpl2 {
    public SourceInstance instance;
    public SourceEntry group;
    public int label;
    public Object result;
    public final SourcesViewModel owner;

    public SourceContinuation(SourcesViewModel sourcesViewModel, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = sourcesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        SourcesCompanion companion = SourcesViewModel.Companion;
        return this.owner.loadInstanceSources(this, null, null);
    }
}
