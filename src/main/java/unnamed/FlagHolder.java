/*
 * Holds one sP0 field, flag, set from gi0.S(Boolean.FALSE) when the object is created.
 */
package unnamed;

public final class FlagHolder implements FlagSource {
    public FlagHolder() {
    }

    public final sP0 flag = gi0.S(Boolean.FALSE);
}
