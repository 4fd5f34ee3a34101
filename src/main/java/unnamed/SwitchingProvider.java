package unnamed;

/**
 * One binding of the singleton component, chosen by its id (0 to 263). Each get() builds the
 * value again through the component; the scoped forms wrap it to keep the first value.
 */
public final class SwitchingProvider implements BindingProvider {
    public final SingletonComponentImpl component;
    public final int id;

    public SwitchingProvider(SingletonComponentImpl component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        return component.provide(id);
    }
}
