/*
 * Creates one shared yo1 registry from a ProviderFactory built with 9, once, when the class is
 * first initialized.
 */
package unnamed;

public abstract class ArtRegistry {
    public static final yo1 defaultRegistry;

    static {
        ProviderFactory factory = new ProviderFactory(9);
        yo1 registry = new yo1(factory);
        defaultRegistry = registry;
    }
}
