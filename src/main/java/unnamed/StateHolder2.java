/*
 * Holds one shared state cell, created once from SearchState(0).
 */
package unnamed;

public abstract class StateHolder2 implements StateSource {
   public static final StateCell initialState = StateFactory.createState(new SearchState(0));
}
