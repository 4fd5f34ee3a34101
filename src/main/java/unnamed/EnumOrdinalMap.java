/*
 * Builds a lookup table once at class load that maps ordinal positions to 1-based case numbers for
 * switch use; any entry left unassigned stays 0. The array length comes from
 * StringUtils.ordinalValues(9).
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] mapping;

    static {
        int[] ordinals = new int[StringUtils.ordinalValues(9).length];
        // Each store has its own guard, so a NoSuchFieldError leaves only that entry at 0 and the
        // rest still fill.
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // The order differs from the ordinals: index 6 takes 3, so indexes 2 to 5 take 4 to 7.
            ordinals[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[8] = 9;
        } catch (NoSuchFieldError e) {}
        mapping = ordinals;
    }
}
