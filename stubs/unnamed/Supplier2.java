// Stand-in for Guava's Supplier (as media3 and Sentry use it) under its renamed name Supplier2.
package unnamed;

/** Supplies a value on each call. */
public interface Supplier2 {
    Object get();
}
