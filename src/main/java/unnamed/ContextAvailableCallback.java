package unnamed;

/**
 * The members injector under the name TvMainActivity uses (kind 2); it hands on to
 * {@link ActivityMembersInjector} with the same activity and kind.
 */
public final class ContextAvailableCallback implements InjectionListener {
    private final ActivityMembersInjector injector;

    public ContextAvailableCallback(HostActivity activity, int kind) {
        this.injector = new ActivityMembersInjector(activity, kind);
    }

    @Override
    public void inject(HostActivity hostActivity) {
        injector.inject(hostActivity);
    }
}
