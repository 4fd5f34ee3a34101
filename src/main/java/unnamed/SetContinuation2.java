/*
 * Suspension frame for SourcesViewModel.collectKinds. Its fields hold the set iterator, the
 * current source instance, a media kind and a running count while the method is suspended.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

import java.util.Iterator;
import java.util.Set;

public final class SetContinuation2 extends ContinuationImpl2 {
    public final SourcesViewModel owner;
    public Iterator iterator;
    public Object first;
    public Set set;
    public Object key;
    public SourceInstance instance;
    public MediaKind entry;
    public int count;
    public Object result;
    public int label;

    public SetContinuation2(SourcesViewModel sourcesViewModel, ContinuationImpl2 completion) {
        super(completion);
        this.owner = sourcesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as resumed before collectKinds is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectKinds(this, null, null);
    }
}
