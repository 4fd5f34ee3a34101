/*
 * Builds a table from rV ordinals to switch labels. Ordinal 0 maps to 1, ordinal 1 maps to 2, and
 * any other ordinal stays 0.
 */
package unnamed;

public abstract class RvSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$rV;

    static {
        int[] ordinals = new int[rV.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$rV = ordinals;
    }
}
