/*
 * Shares a state flow derived from the source through UpdateSettingsTransform, started in the
 * given scope with a default initial value. Also launches UpdatePromptWatcher in the same scope,
 * and starts the version at 1.
 */
package unnamed;

public final class SharedStateHolder {
    public final StateFlowAdapter source;
    public long version;
    public final MutableStateFlow state;
    public final StateFlowAdapter stateFlow;
    public boolean started;
    public PendingUpdate job;

    public SharedStateHolder(StateFlowAdapter source, ScopeContext scope) {
        Intrinsics.A(scope, "scope");
        this.source = source;
        this.version = 1L;
        this.state = ComposeNodeFactory.create(null);
        ZY flow = CoroutineLauncher.transform(source, new UpdateSettingsTransform(this));
        SharingMode mode = SharingModes.DEFAULT;
        ShareConfig.Companion.getClass();
        this.stateFlow = CoroutineLauncher.stateIn(flow, scope, mode, ShareConfig.DEFAULT_VALUE);
        CoroutineLauncher.launch(scope, null, null, new UpdatePromptWatcher(this, null), 3);
    }
}
