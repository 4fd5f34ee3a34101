package unnamed;

/**
 * The activity-retained lifecycle binding under the name ActivityRetainedComponentImpl uses; it
 * hands on to {@link ActivityRetainedLifecycleProvider}.
 */
public final class RetainedLifecycleFactory implements BindingProvider {
    private final ActivityRetainedLifecycleProvider provider = new ActivityRetainedLifecycleProvider();

    @Override
    public Object get() {
        return provider.get();
    }
}
