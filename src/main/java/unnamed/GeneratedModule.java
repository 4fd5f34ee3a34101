package unnamed;

/**
 * Marks a class whose static factories build bindings of the application's component (the
 * connections module ComponentFactory2). It declares nothing; the component calls the factories
 * directly.
 */
public interface GeneratedModule {
}
