/*
 * Maps a double through a power curve after clamping negatives to 0. Mode 0 takes the exponent-th
 * root; any other mode raises to the exponent.
 */
package unnamed;

public final class PowerCurve implements DoubleOperator {
    public final int mode;
    public final double exponent;

    @Override
    public final double applyAsDouble(double v) {
        double clamped;
        // With exponent 2 and input 9, mode 0 gives 3 and mode 1 gives 81. Input -4 gives 0 in
        // both modes.
        switch (this.mode) {
            case 0: {
                clamped = v < 0.0 ? 0.0 : v;
                return Math.pow(clamped, 1.0 / this.exponent);
            }
            default: {
                clamped = v < 0.0 ? 0.0 : v;
                return Math.pow(clamped, this.exponent);
            }
        }
    }

    public PowerCurve(double exponent, int mode) {
        this.mode = mode;
        this.exponent = exponent;
    }
}
