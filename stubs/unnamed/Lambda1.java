// Stand-in for kotlin.jvm.internal.Lambda under a renamed name.
package unnamed;

/** Another name of {@link LambdaBase}. */
public abstract class Lambda1 extends LambdaBase {
    public Lambda1(int arity) {
        super(arity);
    }
}
