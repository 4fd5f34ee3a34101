/*
 * Keeps SourcesViewModel.fetchCategories' view model and source locals, step label and resume
 * value between suspensions. invokeSuspend records the value, sets the label's sign bit and calls
 * fetchCategories again with itself.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

public final class SourceContinuation2 extends Continuation2 {
    public SourcesViewModel state;
    public SourceInstance source;

    public int label;
    public Object result;
    public final SourcesViewModel owner;


    public SourceContinuation2(SourcesViewModel sourceViewModel, Continuation2 continuation2) {
        super(continuation2);
        this.owner = sourceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        SourceHubCompanion sourceHubCompanion = SourcesViewModel.Companion;
        return owner.fetchCategories(this, null, null);
    }
}
