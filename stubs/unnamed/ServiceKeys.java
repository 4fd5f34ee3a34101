// Stand-in for the image loader's extras keys that the application reads, under the name it uses.
package unnamed;

/**
 * The extras keys the application names. It puts its {@link ServiceFactory} under
 * {@link #factoryKey}; the stand-in loader reads neither key.
 */
public final class ServiceKeys {
    public static final ServiceKey primaryKey = new ServiceKey(null);
    public static final ServiceKey factoryKey = new ServiceKey(null);

    private ServiceKeys() {
    }
}
