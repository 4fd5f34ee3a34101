/*
 * Arity-3 function reference to Channel2's registerSelectForReceive; e passes the receiver and
 * second argument to Channel2.d, ignores the third, and returns NW1.a.
 */
package unnamed;

public final class RegisterSelectReference extends i30 implements a30 {
    /**
     * Shared singleton reference built with flags 0.
     */
    public static final RegisterSelectReference REGISTER_SELECT = new RegisterSelectReference(3, Channel2.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object e(Object receiver, Object p2, Object p3) {
        Channel2.d((Channel2) receiver, (CoroutineScopeLike) p2);
        return NW1.a;
    }

    public RegisterSelectReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}
