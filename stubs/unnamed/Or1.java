// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its minified name.
package unnamed;

/** The minified name of {@link SuspendLambda}. */
public abstract class Or1 extends SuspendLambda {
    public Or1(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }

    public Or1(int arity) {
        super(arity);
    }
}
