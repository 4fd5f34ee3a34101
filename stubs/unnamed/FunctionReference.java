// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its renamed names.
package unnamed;

import java.util.Objects;

/**
 * A function reference such as {@code Foo::bar} made into a function value. Like Kotlin's, two
 * references are equal when they name the same function of the same owner with the same bound
 * receiver. (It does not extend Kotlin's class: that one's compute() would clash with the renamed
 * name of invoke in {@link Function0}.)
 */
public abstract class FunctionReference implements kotlin.jvm.internal.FunctionBase<Object> {
    /** The receiver a bound reference carries, or null. */
    protected final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;
    private final int arity;

    public FunctionReference(int arity, Class<?> owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }

    public FunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    /** The same as (arity, receiver, owner, name, signature, flags), in the order R8 left. */
    public FunctionReference(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
        this(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public int getArity() {
        return arity;
    }

    public Object getBoundReceiver() {
        return receiver;
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionReference)) {
            return false;
        }
        FunctionReference that = (FunctionReference) other;
        return Objects.equals(owner, that.owner) && Objects.equals(name, that.name)
                && Objects.equals(signature, that.signature) && flags == that.flags
                && Objects.equals(receiver, that.receiver);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(owner) * 31 + Objects.hashCode(name)) * 31 + Objects.hashCode(signature);
    }

    @Override
    public String toString() {
        return "<init>".equals(name) ? "constructor (Kotlin reflection is not available)"
                : "function " + name + " (Kotlin reflection is not available)";
    }
}
