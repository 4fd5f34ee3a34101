/*
 * Flow that collects its upstream through a MediaTransformer bound to the rail view model, with
 * variant choosing the transformer's mode. The caller's SuspendInvoker and continuation go
 * straight through to the upstream collect.
 */
package unnamed;

public final class CollectTransform implements Flow {
    public final int variant;
    public final SourceFlow upstream;
    public final RailViewModel viewModel;

    public CollectTransform(SourceFlow sourceFlow, RailViewModel railViewModel, int i) {
        this.variant = i;
        this.upstream = sourceFlow;
        this.viewModel = railViewModel;
    }

    @Override
    public final Object collect(SuspendInvoker suspendInvoker, Continuation continuation) {
        Object result;
        // Variant 0 builds the transformer with mode 1; any other variant uses mode 2.
        switch (this.variant) {
            case 0:
                MediaTransformer firstTransformer = new MediaTransformer(suspendInvoker, this.viewModel, 1);
                result = this.upstream.collect(firstTransformer, continuation);
                // The suspended marker must be returned unchanged so the coroutine can resume
                // later; any other result means collection finished, and Unit is returned.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            default:
                MediaTransformer secondTransformer = new MediaTransformer(suspendInvoker, this.viewModel, 2);
                result = this.upstream.collect(secondTransformer, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
