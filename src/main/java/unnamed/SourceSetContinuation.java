/*
 * Continuation frame for SourcesViewModel.resolveKinds. Its public fields hold the view model,
 * source, set, iterator and kind across suspension. On resume it stores the result, sets the sign
 * bit of label, and re-enters resolveKinds on owner with itself as the continuation.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

import java.util.Iterator;
import java.util.Set;

public final class SourceSetContinuation extends ContinuationImpl2 {
    public SourcesViewModel viewModel;
    public SourceInstance source;
    public Set sources;
    public Iterator iterator;
    public MediaKind kind;
    public Object result;
    public int label;
    public final SourcesViewModel owner;

    public SourceSetContinuation(SourcesViewModel owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        SourceHubCompanion companion = SourcesViewModel.Companion;
        // null is passed as the first argument; the state comes from this frame instead.
        return this.owner.resolveKinds(null, this);
    }
}
