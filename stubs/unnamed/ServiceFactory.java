// Stand-in for the factory the application puts among the image loader's default extras, under the name it uses.
package unnamed;

/**
 * The value the application stores under {@link ServiceKeys#factoryKey} in the image loader's
 * defaults. Nothing on the callers' side says more; the stand-in loader carries it and reads
 * nothing from it.
 */
public class ServiceFactory {
    public ServiceFactory() {
    }
}
