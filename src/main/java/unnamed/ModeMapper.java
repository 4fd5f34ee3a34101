/*
 * Maps any argument to a new ModeResult for host, passing 1 when mode is 0 and 0 for every other
 * mode; the argument itself is ignored.
 */
package unnamed;

public final class ModeMapper implements UnaryFunction {
    public final int mode;
    public final ModeHost host;

    public ModeMapper(ModeHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0:
                return new ModeResult(this.host, 1);
            default:
                return new ModeResult(this.host, 0);
        }
    }
}
