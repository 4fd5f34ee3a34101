// Stand-in for kotlin.KotlinNothingValueException under its renamed name.
package unnamed;

/** Thrown (as the stdlib's final KotlinNothingValueException is) where a call that returns Nothing (a flow's endless collect) came back after all. */
public final class UnreachableCodeException extends RuntimeException {
    /** The minifier's merged constructor; the variant number selects nothing here. */
    public UnreachableCodeException(int variant) {
        super();
    }
}
