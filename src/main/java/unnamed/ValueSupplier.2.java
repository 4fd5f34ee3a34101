/*
 * Supplier interface with a single no-argument get method that returns an Object.
 */
package unnamed;

public interface ValueSupplier {
    Object get();
}
