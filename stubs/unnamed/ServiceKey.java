// Stand-in for the image loader's extras key (a key with a default value) under the name the application uses.
package unnamed;

/** A key of the image loader's extras; a lookup that finds nothing gives the default. */
public class ServiceKey {
    public final Object defaultValue;

    public ServiceKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
