// Stand-in for kotlin.jvm.internal.Lambda under a minified name.
package unnamed;

/** Another name of {@link LambdaBase}. */
public abstract class Gg0 extends LambdaBase {
    public Gg0(int arity) {
        super(arity);
    }
}
