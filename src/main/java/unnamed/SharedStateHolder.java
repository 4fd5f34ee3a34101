package unnamed;

public final class SharedStateHolder {
    public final StateFlowAdapter source;
    public long version;
    public final MutableStateFlow state;
    public final StateFlowAdapter stateFlow;
    public boolean started;
    public JobHandle job;

    public SharedStateHolder(StateFlowAdapter source, ScopeContext scope) {
        Intrinsics.A(scope, "scope");
        this.source = source;
        // The version counter starts at 1.
        this.version = 1L;
        this.state = ComposeNodeFactory.create(null);
        ConsumingFlow flow = CoroutineLauncher.transform(source, new FlowContinuation(13, null, this));
        SharingMode mode = SharingModes.DEFAULT;
        ShareConfig.Companion.getClass();
        // Shares the transformed source as a state flow within the given scope.
        this.stateFlow = CoroutineLauncher.stateIn(flow, scope, mode, ShareConfig.DEFAULT_VALUE);
        // Launched last, so this holder is fully assigned before the coroutine receives it.
        CoroutineLauncher.launch(scope, null, null, new FlowCollectCoroutine(this, null), 3);
    }
}
