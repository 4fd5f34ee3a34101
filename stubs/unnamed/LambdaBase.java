// Stand-in for kotlin.jvm.internal.Lambda under its renamed names.
package unnamed;

/** Base of compiled Kotlin lambdas: knows its arity and prints as a lambda. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
