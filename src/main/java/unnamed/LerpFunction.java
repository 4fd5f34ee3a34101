/*
 * Two-argument function forwarding to pi0.e with the stored stops and the second argument as a
 * float. Mode 0 passes true and any other mode passes false.
 */
package unnamed;

public final class LerpFunction extends Gg0 implements Z20
{
    public final int mode;
    public final Z70[] stops;

    public LerpFunction(final Z70[] stops, final int mode) {
        super(2);
        this.mode = mode;
        this.stops = stops;
    }

    @Override
    public final Object g(final Object o, final Object o2) {
        switch (this.mode) {
            default: {
                return pi0.e((nR0)o, false, this.stops, ((Number)o2).floatValue());
            }
            case 0: {
                return pi0.e((nR0)o, true, this.stops, ((Number)o2).floatValue());
            }
        }
    }
}
