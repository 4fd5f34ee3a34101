// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under a renamed name.
package unnamed;

/** Another name of {@link FunctionReference}. */
public abstract class MethodReferenceBase extends FunctionReference {
    public MethodReferenceBase(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public MethodReferenceBase(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public MethodReferenceBase(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
