/*
 * Single-method interface that turns a StateMap into a resolved value of any type.
 */
package unnamed;

public interface Resolver {
   Object resolve(StateMap state);
}
