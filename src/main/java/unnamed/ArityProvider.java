/*
 * Extends FunctionMarker with a single getArity method that returns an int.
 */
package unnamed;

public interface ArityProvider extends FunctionMarker {
   int getArity();
}
