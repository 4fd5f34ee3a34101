/*
 * Switch lookup sized to RowIndex's constants. Slot 0 maps to 1, slot 1 maps to 2, and any other
 * slot stays 0.
 */
package unnamed;

public abstract class RvSwitchMapping {

    public static final int[] $SwitchMap$unnamed$RowIndex;
    static {
        int[] iArr = new int[RowIndex.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$unnamed$RowIndex = iArr;
    }
}
