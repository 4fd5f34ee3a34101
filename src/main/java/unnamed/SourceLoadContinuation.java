/*
 * Keeps health, flag, epgResult, model, entry and instance for SourcesViewModel.refreshInstance
 * between calls. u stores the resumed value, sets label's sign bit, and calls refreshInstance
 * again with null, false and this frame.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

public final class SourceLoadContinuation extends wD {
    public HealthState health;
    public boolean flag;
    public EpgResult epgResult;
    public SourcesViewModel model;
    public SourceEntry entry;
    public SourceInstance instance;
    public Object result;
    public int label;
    public final SourcesViewModel viewModel;

    public SourceLoadContinuation(SourcesViewModel sourcesViewModel, wD continuation) {
        super(continuation);
        this.viewModel = sourcesViewModel;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        SourceHubCompanion companion = SourcesViewModel.Companion;
        return this.viewModel.refreshInstance(null, false, this);
    }
}
