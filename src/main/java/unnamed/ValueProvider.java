package unnamed;

/**
 * equivalent decides whether current already matches desired.
 */
public interface ValueProvider {
    Object create();

    Object getDefault();

    boolean equivalent(Object current, Object desired);

    /** The value a dependency-injection provider hands out (AppComponent's provider fields). */
    default Object get() {
        throw new UnsupportedOperationException();
    }
}
