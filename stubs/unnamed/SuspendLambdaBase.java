// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name.
package unnamed;

/** Another name of {@link SuspendLambda}. */
public abstract class SuspendLambdaBase extends SuspendLambda {
    public SuspendLambdaBase(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }

    public SuspendLambdaBase(int arity) {
        super(arity);
    }
}
