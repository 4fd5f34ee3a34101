/*
 * Resume state for cleanUpSources, with public slots for a view model and an Iterator. u stores
 * the incoming result, sets bit 31 of label and calls cleanUpSources again with this object.
 */
package unnamed;

import java.util.Iterator;

// Continuation state for PagingViewModel.cleanUpSources
public final class PagingContinuation3 extends wD {
    public PagingViewModel savedViewModel;
    public Iterator iterator;
    public Object result;
    public int label;
    public final PagingViewModel viewModel;

    public PagingContinuation3(PagingViewModel viewModel, wD completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        label |= 0x80000000;
        return viewModel.cleanUpSources(this);
    }
}
