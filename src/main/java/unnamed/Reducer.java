/*
 * Function type that computes a result from a value within a ReducerScope.
 */
package unnamed;

public interface Reducer {
    Object apply(ReducerScope scope, Object value);
}
