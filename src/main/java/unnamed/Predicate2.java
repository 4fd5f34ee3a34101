/*
 * Single-method test that takes any object and returns a boolean, with no default body.
 */
package unnamed;

public interface Predicate2 {
    boolean apply(Object p);
}
