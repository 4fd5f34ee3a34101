/*
 * Builds a table with one slot per AuthState2 constant; slot 0 gets 1, slot 1 gets 2, and any
 * further slots stay 0.
 */
package unnamed;

public abstract class SwitchMapHolder3 {
    public static final int[] $SwitchMap$unnamed$iC;

    static {
        int[] map = new int[AuthState2.values().length];
        try {
            AuthState2 state = AuthState2.TRAKT;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            AuthState2 state = AuthState2.TRAKT;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$iC = map;
    }
}
