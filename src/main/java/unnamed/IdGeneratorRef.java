package unnamed;

/**
 * A bound reference to a function of no arguments, made into a function value; kind picks the
 * function. Each call runs the function again, so the value is read fresh every time.
 * <ul>
 * <li>7: {@link Provider#get} of the update prompt's lazy controller (EntitlementManager.java);</li>
 * <li>10 to 13: {@link EntitlementStore#readBootTime} of the licence store (the bindings'
 * StoreFunctionReference: ActivationManager, the entitlement manager, the guard, the refresher).</li>
 * <li>19, 20: {@link BackPressedDispatcher#updateEnabledCallbacks} (a back callback's enabled-changed
 * hook, set when it is added).</li>
 * </ul>
 * Other kinds are not written yet and throw when called.
 */
public final class IdGeneratorRef extends i30 implements U20 {
    public final int kind;

    public IdGeneratorRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 7:
                return ((Provider) this.receiver).get();
            case 10:
            case 11:
            case 12:
            case 13:
                return ((EntitlementStore) this.receiver).readBootTime();
            case 19:
            case 20:
                ((BackPressedDispatcher) this.receiver).updateEnabledCallbacks();
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("IdGeneratorRef kind " + this.kind + " (" + this.name + ") is not written");
        }
    }
}
