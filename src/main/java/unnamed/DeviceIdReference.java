package unnamed;

/**
 * The update prompt's manager's bound reference to the licence manager's currentDeviceId, a suspend
 * function of no arguments (so invoke takes the continuation). Like the merged references'
 * case 9 (DispatchLambda3), whose reference it is, it reads the licence manager's stored token:
 * the token the licence server issued to this device. It is read again on every call.
 */
public final class DeviceIdReference extends i30 implements V20 {
    public DeviceIdReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public Object invoke(Object continuation) {
        return ((EntitlementManager2) this.receiver).readStoredToken((uD) continuation);
    }
}
