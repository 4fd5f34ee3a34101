/*
 * Zero-argument provider that invokes the owner's valueSource and returns the result narrowed to
 * an Integer. Every kind takes the same path, and a result that is not a Number fails the cast.
 */
package unnamed;

public final class IntProvider
        implements Clock2 {

    public final int kind;
    public final DisposableOwner source;

    public IntProvider(
            DisposableOwner disposableOwner,
            int kind
    ) {
        this.kind = kind;
        this.source = disposableOwner;
    }

    @Override
    public final Object invoke() {
        switch( this.kind ) {
            case 0:
                return Integer.valueOf(
                        ((Number) source.valueSource.invoke()).intValue()
                );
            default:
                return Integer.valueOf(
                        ((Number) source.valueSource.invoke()).intValue()
                );
        }
    }
}
