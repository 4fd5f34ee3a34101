package unnamed;

/**
 * equivalent decides whether current already matches desired.
 */
public interface ValueProvider {
    Object create();

    Object getDefault();

    boolean equivalent(Object current, Object desired);
}
