/*
 * Holds one MutableState2, created with the holder and never reassigned.
 */
package unnamed;

public final class StateHolder3 {
    public final MutableState2 store = new MutableState2();
}
