/*
 * Holds a HolderOwner delegate and a Defaults2 handler that the constructor leaves null.
 */
package unnamed;

public final class ServiceHolder implements HolderContract
{
    public final HolderOwner delegate;
    public Defaults2 handler;

    public ServiceHolder(final HolderOwner delegate) {
        this.delegate = delegate;
        // Reading Defaults2.DEFAULT_VALUE forces Defaults2 to initialize, and getClass() throws
        // NullPointerException if the field is null.
        Defaults2.DEFAULT_VALUE.getClass();
    }

}
