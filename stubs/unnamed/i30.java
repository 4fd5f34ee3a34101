// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under a minified name.
package unnamed;

/** Another name of {@link FunctionReference}. */
public abstract class i30 extends FunctionReference {
    public i30(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public i30(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public i30(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    // The bound receiver under its minified field name (TvActionLambda reads it).

    /** The bound receiver ({@code receiver}). */
    protected final Object m = receiver;
}
