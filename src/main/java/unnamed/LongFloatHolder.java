/*
 * Holder built from a width, a height and a kind number. The constructor packs both sizes into one
 * long for a0, and T answers Integer.MIN_VALUE whatever the kind.
 */
package unnamed;

public final class LongFloatHolder extends oR0 {
    public final int kind;

    public LongFloatHolder(int width, int height, int kind) {
        this.kind = kind;
        // Width fills the high 32 bits and height the low 32, so width 2 and height 3 give (2 <<
        // 32) | 3. The mask keeps a negative height from sign-extending into the width bits.
        a0(((long) height) & 4294967295L | (((long) width) << 32));
    }

    @Override
    public final int T(W70 alignmentLine) {
        switch (this.kind) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void Z(long position, float zIndex, V20 layerBlock) {
        int kind = this.kind;
    }

    private final void onFrame(long position, float zIndex, V20 layerBlock) {
    }

    private final void onTick(long position, float zIndex, V20 layerBlock) {
    }

    private final void onReset(long position, float zIndex, V20 layerBlock) {
    }
}
