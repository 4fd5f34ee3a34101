package unnamed;

/**
 * The members injector under the name BaseHiltActivity uses; it hands on to
 * {@link ActivityMembersInjector} with the same activity and kind.
 */
public final class DetailsActivity_MembersInjector implements InjectionListener {
    private final ActivityMembersInjector injector;

    public DetailsActivity_MembersInjector(HostActivity activity, int kind) {
        this.injector = new ActivityMembersInjector(activity, kind);
    }

    @Override
    public void inject(HostActivity hostActivity) {
        injector.inject(hostActivity);
    }
}
