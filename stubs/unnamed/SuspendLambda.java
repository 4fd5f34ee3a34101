// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its renamed names.
package unnamed;

/**
 * Base of compiled suspend lambdas: a frame that also is a function of its arity. kotlinx-coroutines
 * starts one through create (as for Kotlin's own suspend lambdas); calling it through invoke with a
 * continuation that Kotlin code made passes a {@link ForeignContinuation} on to the minified body g.
 */
public abstract class SuspendLambda extends ContinuationImpl
        implements kotlin.jvm.internal.FunctionBase<Object>, kotlin.coroutines.jvm.internal.SuspendFunction {
    private final int arity;

    public SuspendLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(completion);
        this.arity = arity;
    }

    public SuspendLambda(int arity) {
        this(arity, null);
    }

    @Override
    public int getArity() {
        return arity;
    }

    /** Runs a two-argument lambda whose body has the minified name g; the second is its continuation. */
    public Object invoke(Object receiver, Object completion) {
        if (!(this instanceof Function2)) {
            throw new UnsupportedOperationException("not a suspend function of one receiver");
        }
        Object continuation = completion instanceof kotlin.coroutines.Continuation
                ? ForeignContinuation.of((kotlin.coroutines.Continuation<?>) completion)
                : completion;
        return ((Function2) this).g(receiver, continuation);
    }

    @Override
    public String toString() {
        return completion == null ? kotlin.jvm.internal.Reflection.renderLambdaToString(this) : super.toString();
    }
}
