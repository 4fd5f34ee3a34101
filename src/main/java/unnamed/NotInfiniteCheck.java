package unnamed;

/**
 * Clock2 whose invoke returns true unless the source's packed 64-bit value, with both sign bits
 * cleared, equals one fixed constant. Both kind values run the identical test.
 */
public final class NotInfiniteCheck implements Clock2 {
    public final DoubleSource source;
    public final int kind;

    public NotInfiniteCheck(DoubleSource source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Sign bits masked off; the constant is two packed NaN floats
                return (this.source.getPackedValue() & 0x7FFFFFFF7FFFFFFFL) != 9205357640488583168L;
            }
            default: {
                return (this.source.getPackedValue() & 0x7FFFFFFF7FFFFFFFL) != 9205357640488583168L;
            }
        }
    }
}
